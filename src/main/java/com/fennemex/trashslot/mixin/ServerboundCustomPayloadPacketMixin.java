/*
 * Hooks the start of class_2817's static method_53026, so that payloads whose identifier equals
 * TrashPayload.CHANNEL are decoded by TrashPayload.read rather than the default path.
 */
package com.fennemex.trashslot.mixin;

import com.fennemex.trashslot.TrashPayload;

import net.minecraft.class_2540;
import net.minecraft.class_2817;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Decodes the trash payload when the serverbound custom payload packet reads a payload on our channel.
 */
@Mixin(class_2817.class)
public class ServerboundCustomPayloadPacketMixin {

    @Inject(method = "method_53026", at = @At("HEAD"), cancellable = true)
    private static void trashslot$decodeTrashPayload(class_2960 id, class_2540 buf, CallbackInfoReturnable<class_8710> cir) {
        if (id.equals(TrashPayload.CHANNEL)) {
            // Setting a return value on this cancellable callback returns early and skips the
            // original decoding; other identifiers fall through unchanged.
            cir.setReturnValue(TrashPayload.read(buf));
        }
    }
}
