/*
 * Payload carrying a mode and a slot index under the trashslot:trash channel; read and
 * method_53028 handle the two ints in the same order, mode first.
 */
package com.fennemex.trashslot;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

public record TrashPayload(int mode, int slot) implements class_8710 {
	public static final class_2960 CHANNEL = new class_2960("trashslot", "trash");

	public static TrashPayload read(class_2540 buf) {
		// Java evaluates arguments left to right, so the first value read becomes mode, matching
		// the write order below.
		return new TrashPayload(buf.method_10816(), buf.method_10816());
	}

	@Override
	public void method_53028(class_2540 buf) {
		buf.method_10804(mode);
		buf.method_10804(slot);
	}

	@Override
	public class_2960 comp_1678() {
		return CHANNEL;
	}
}
