/*
 * Client helper that wraps a TrashPayload in a class_2817 packet and sends it on the current
 * connection.
 */
package com.fennemex.trashslot.client;

import com.fennemex.trashslot.TrashPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2817;
import net.minecraft.class_310;
import net.minecraft.class_634;

@Environment(EnvType.CLIENT)
public final class TrashSlotNetworking {
	private TrashSlotNetworking() {
	}

	public static void send(TrashPayload payload) {
		class_634 connection = class_310.method_1551().method_1562();
		// With no connection the payload is silently dropped.
		if (connection != null) {
			connection.method_52787(new class_2817(payload));
		}
	}
}
