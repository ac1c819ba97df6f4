// Stand-in for Minecraft's Font, only named.
package net.minecraft;

public class class_327 {
}
