// Stand-in for Minecraft's ClientboundCommandsPacket: the server's command tree, empty here.
package net.minecraft;

public class class_2641 {
}
