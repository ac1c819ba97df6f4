/*
 * Intercepts custom payload packets on the server. A TrashPayload arriving on a class_3244
 * listener is passed to TrashSlotMod.handle for that listener's player, and the original handling
 * is cancelled. Other payloads, and any listener that is not a class_3244, go through the original
 * method unchanged.
 */
package com.fennemex.trashslot.mixin;

import com.fennemex.trashslot.TrashPayload;
import com.fennemex.trashslot.TrashSlotMod;

import net.minecraft.class_2817;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_8609;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8609.class)
public abstract class ServerCommonPacketListenerImplMixin {
	@Inject(method = "method_52392", at = @At("HEAD"), cancellable = true)
	private void trashslot$onTrashPayload(class_2817 packet, CallbackInfo ci) {
		if (!(packet.comp_1647() instanceof TrashPayload payload)) return;
		if (!((Object) this instanceof class_3244 gameListener)) return;

		class_3222 player = gameListener.field_14140;
		// The server's executor runs the change on its own thread instead of inside this packet
		// callback.
		player.field_13995.execute(() -> TrashSlotMod.handle(player, payload));
		ci.cancel();
	}
}
