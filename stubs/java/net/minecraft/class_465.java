// Stand-in for Minecraft's AbstractContainerScreen, its 176x166 image centred in a 427x240 window.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
	/**
	 * Fixed here, while Minecraft computes leftPos and topPos from the window size when the screen
	 * initialises.
	 */
	public int field_2776 = 125;
	public int field_2800 = 37;
	public class_1735 field_2787;
	private final T menu;

	public class_465(T menu, class_1661 inventory, class_2561 title) {
		this.menu = menu;
	}

	public T method_17577() {
		return menu;
	}

	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		return false;
	}

	public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
		graphics.translateX = field_2776;
		graphics.translateY = field_2800;
		method_2388(graphics, mouseX, mouseY);
		graphics.translateX = graphics.translateY = 0;
	}

	protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
	}
}
