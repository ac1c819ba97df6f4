/*
 * Server-side handler that acts on a TrashPayload: it either clears the player's carried stack or
 * empties one menu slot, then calls method_37420 on the menu.
 */
package com.fennemex.trashslot;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class TrashSlotMod {
	public static final String MOD_ID = "trashslot";

	public static final int MODE_CARRIED = 0;
	public static final int MODE_SLOT = 1;

	private TrashSlotMod() {
	}

	public static void handle(class_3222 player, TrashPayload payload) {
		class_1703 menu = player.field_7512;
		if (menu == null) return;

		switch (payload.mode()) {
			case MODE_CARRIED -> {
				menu.method_34254(class_1799.field_8037);
			}
			case MODE_SLOT -> {
				int index = payload.slot();
				// The index comes from the client, so values like -1 or the list size are ignored
				// rather than passed to method_7611.
				if (index >= 0 && index < menu.field_7761.size()) {
					class_1735 slot = menu.method_7611(index);
					if (slot.method_7681() && slot.method_7674(player)) {
						slot.method_7673(class_1799.field_8037);
					}
				}
			}
			default -> {
				// Unknown modes leave before method_37420, so nothing changes on the menu.
				return;
			}
		}

		menu.method_37420();
	}
}
