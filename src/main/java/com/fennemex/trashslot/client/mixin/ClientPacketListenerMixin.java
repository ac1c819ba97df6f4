/*
 * Adds a client-side command that toggles the trash slot's "Delete item" tooltip. Each time
 * method_11145 runs, a literal node with the command's name is added to the command tree. Typed
 * commands are then checked at the head of method_45730, and an exact match flips the flag,
 * reports the new state in chat and cancels the original method.
 */
package com.fennemex.trashslot.client.mixin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.fennemex.trashslot.client.TrashSlotClientState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_2641;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class ClientPacketListenerMixin {
	private static final String TOGGLE_COMMAND = "toggletrashslottooltip";

	@Shadow
	public abstract CommandDispatcher<class_2172> method_2886();

	/**
	 * TAIL runs after the original method has finished with the packet, so the node is added each
	 * time this method runs.
	 */
	@Inject(method = "method_11145", at = @At("TAIL"))
	private void trashslot$registerCommand(class_2641 packet, CallbackInfo ci) {
		method_2886().getRoot().addChild(
				LiteralArgumentBuilder.<class_2172>literal(TOGGLE_COMMAND)
						.executes(context -> {
							// The executor does nothing; the toggle happens in the method_45730
							// hook below.
							return 0;
						})
						.build()
		);
	}

	@Inject(method = "method_45730", at = @At("HEAD"), cancellable = true)
	private void trashslot$toggleTooltipCommand(String command, CallbackInfo ci) {
		// Only an exact, argument-free match is taken; anything else reaches the original method
		// untouched.
		if (!command.equals(TOGGLE_COMMAND)) return;

		boolean on = TrashSlotClientState.toggleDeleteTooltip();
		class_310 minecraft = class_310.method_1551();
		// Without a player the flag still flips, but no message is shown.
		if (minecraft.field_1724 != null) {
			minecraft.field_1724.method_43496(class_2561.method_43470("Trash slot \"Delete item\" tooltip: " + (on ? "on" : "off")));
		}
		ci.cancel();
	}
}
