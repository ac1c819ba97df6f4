// Stand-in for Minecraft's Slot: holds one stack at its index in the menu.
package net.minecraft;

public class class_1735 {
	public final int field_7874;
	public class_1799 stack = class_1799.field_8037;

	public class_1735(int index) {
		field_7874 = index;
	}

	public boolean method_7681() {
		return !stack.method_7960();
	}

	public boolean method_7674(class_3222 player) {
		return true;
	}

	public void method_7673(class_1799 stack) {
		this.stack = stack;
	}
}
