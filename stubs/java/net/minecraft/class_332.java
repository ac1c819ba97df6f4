// Stand-in for Minecraft's GuiGraphics: prints each draw call in window coordinates.
package net.minecraft;

public class class_332 {
	/**
	 * These offsets stand in for the pose stack translation that GuiGraphics applies.
	 */
	public int translateX;
	public int translateY;

	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
		System.out.printf("blit %s at %d,%d from %d,%d size %dx%d%n", texture, x + translateX, y + translateY, u, v, width, height);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		System.out.printf("fill %d,%d to %d,%d color %08X%n", x1 + translateX, y1 + translateY, x2 + translateX, y2 + translateY, color);
	}

	public void method_51438(class_327 font, class_2561 text, int x, int y) {
		System.out.printf("tooltip \"%s\" at %d,%d%n", text.method_10851(), x + translateX, y + translateY);
	}
}
