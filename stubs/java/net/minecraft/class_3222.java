// Stand-in for Minecraft's ServerPlayer: its open menu and its server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 {
	public class_1703 field_7512;
	public MinecraftServer field_13995;
}
