// Stand-in for Minecraft's AbstractContainerMenu: slots and the carried stack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	private class_1799 carried = class_1799.field_8037;
	// The client's copy of this server menu.
	public class_1703 clientCopy;

	public class_1735 method_7611(int index) {
		return field_7761.get(index);
	}

	public void method_34254(class_1799 stack) {
		carried = stack;
	}

	public class_1799 method_34255() {
		return carried;
	}

	public void method_37420() {
		if (clientCopy == null) return;
		for (class_1735 slot : field_7761) clientCopy.method_7611(slot.field_7874).stack = slot.stack;
		clientCopy.carried = carried;
	}
}
