// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
	public class_490(class_1723 menu) {
		super(menu, new class_1661(), class_2561.method_43470("Crafting"));
	}

	/**
	 * Draws nothing, while InventoryScreen draws its crafting label here.
	 */
	@Override
	protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
		super.method_25394(graphics, mouseX, mouseY, delta);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		return super.method_25402(mouseX, mouseY, button);
	}
}
