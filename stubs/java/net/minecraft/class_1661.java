// Stand-in for Minecraft's Inventory, only named by the screen constructor.
package net.minecraft;

public class class_1661 {
}
