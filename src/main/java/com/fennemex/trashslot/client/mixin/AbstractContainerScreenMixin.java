/*
 * Hooks key presses on every container screen but acts only in the player inventory screen.
 * Pressing Delete while hovering a slot that holds an item sends a MODE_SLOT request with that
 * slot's menu index, and the key press is reported as handled.
 */
package com.fennemex.trashslot.client.mixin;

import com.fennemex.trashslot.TrashPayload;
import com.fennemex.trashslot.TrashSlotMod;
import com.fennemex.trashslot.client.TrashSlotNetworking;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_465;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class AbstractContainerScreenMixin {
	@Shadow protected class_1735 field_2787;

	@Inject(method = "method_25404", at = @At("HEAD"), cancellable = true)
	private void trashslot$keyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
		// The mixin targets the shared base class, so this check limits the feature to class_490
		// screens.
		if (!((Object) this instanceof class_490)) return;

		// 261 is the Delete key
		if (keyCode == 261 && field_2787 != null && field_2787.method_7681()) {
			TrashSlotNetworking.send(new TrashPayload(TrashSlotMod.MODE_SLOT, field_2787.field_7874));
			// Setting a return value at HEAD cancels the original method, so the Delete press gets
			// no other handling.
			cir.setReturnValue(true);
		}
	}
}
