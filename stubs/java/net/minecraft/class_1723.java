// Stand-in for Minecraft's InventoryMenu: result, crafting grid, armour, main, hotbar, offhand.
package net.minecraft;

public class class_1723 extends class_1703 {
	public class_1723() {
		for (int i = 0; i < 46; i++) field_7761.add(new class_1735(i));
	}
}
