/*
 * Adds a trash slot to the player inventory screen. It draws a slot frame and a drawn can,
 * highlights it on hover, can show a tooltip and sends a MODE_CARRIED request when clicked while
 * an item is carried. The click check and both hover effects go through trashslot$isOverTrash,
 * which places a 16x16 square at TRASH_X, TRASH_Y from the screen's field_2776, field_2800 origin.
 */
package com.fennemex.trashslot.client.mixin;

import com.fennemex.trashslot.TrashPayload;
import com.fennemex.trashslot.TrashSlotMod;
import com.fennemex.trashslot.client.TrashSlotClientState;
import com.fennemex.trashslot.client.TrashSlotNetworking;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_465<class_1723> {
	/**
	 * Offset of the slot's top-left pixel; with the origin at 100, 50 the hit area spans x 177 to
	 * 192 and y 94 to 109.
	 */
	private static final int TRASH_X = 77;
	private static final int TRASH_Y = 44;

	private static final class_2960 TRASH_INVENTORY_TEXTURE = new class_2960("minecraft", "textures/gui/container/inventory.png");

	private InventoryScreenMixin(class_1723 menu, class_1661 inventory, class_2561 title) {
		super(menu, inventory, title);
	}

	@Inject(method = "method_2388", at = @At("TAIL"))
	private void trashslot$renderTrash(class_332 graphics, int mouseX, int mouseY, CallbackInfo ci) {
		// Copies an 18x18 region starting at 7, 83 of the inventory texture one pixel up and left
		// of the slot, giving the 16x16 slot a one-pixel border.
		graphics.method_25302(TRASH_INVENTORY_TEXTURE, TRASH_X - 1, TRASH_Y - 1, 7, 83, 18, 18);
		trashslot$drawTrashCan(graphics, TRASH_X, TRASH_Y);

		// The colour's alpha of 0x80 gives a half-transparent white overlay.
		if (trashslot$isOverTrash(mouseX, mouseY)) {
			graphics.method_25294(TRASH_X, TRASH_Y, TRASH_X + 16, TRASH_Y + 16, 0x80FFFFFF);
		}
	}

	@Inject(method = "method_25394", at = @At("TAIL"))
	private void trashslot$renderTrashTooltip(class_332 graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		// The tooltip is shown only while the toggle kept in TrashSlotClientState is on.
		if (!TrashSlotClientState.showDeleteTooltip()) return;
		if (trashslot$isOverTrash(mouseX, mouseY)) {
			graphics.method_51438(class_310.method_1551().field_1772, class_2561.method_43470("Delete item"), mouseX, mouseY);
		}
	}

	@Inject(method = "method_25402", at = @At("HEAD"), cancellable = true)
	private void trashslot$mouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
		// Any click on the trash is consumed, even with an empty cursor, so it never reaches
		// whatever lies under it; a request goes out only when the carried stack is not empty.
		if (trashslot$isOverTrash(mouseX, mouseY)) {
			class_1703 menu = method_17577();
			if (!menu.method_34255().method_7960()) {
				TrashSlotNetworking.send(new TrashPayload(TrashSlotMod.MODE_CARRIED, -1));
			}
			cir.setReturnValue(true);
		}
	}

	private boolean trashslot$isOverTrash(double mouseX, double mouseY) {
		int sx = field_2776 + TRASH_X;
		int sy = field_2800 + TRASH_Y;
		// Upper bounds are exclusive, so with sx = 177 a mouse x of 193 is already outside.
		return mouseX >= sx && mouseX < sx + 16 && mouseY >= sy && mouseY < sy + 16;
	}

	private void trashslot$drawTrashCan(class_332 graphics, int x, int y) {
		// Both colours share the same grey; inner uses alpha 0x99 so the stripes look lighter than
		// the outline.
		int line = 0xFF555555;
		int inner = 0x99555555;

		// Outline of the can: a short handle, the lid bar, two side walls and the base, each one
		// pixel thick.
		graphics.method_25294(x + 6, y + 2, x + 10, y + 3, line);
		graphics.method_25294(x + 3, y + 3, x + 13, y + 4, line);
		graphics.method_25294(x + 4, y + 4, x + 5, y + 14, line);
		graphics.method_25294(x + 11, y + 4, x + 12, y + 14, line);
		graphics.method_25294(x + 4, y + 13, x + 12, y + 14, line);

		// Three vertical stripes inside the body, one pixel apart.
		graphics.method_25294(x + 6, y + 5, x + 7, y + 13, inner);
		graphics.method_25294(x + 8, y + 5, x + 9, y + 13, inner);
		graphics.method_25294(x + 10, y + 5, x + 11, y + 13, inner);
	}
}
