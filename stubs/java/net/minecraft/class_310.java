// Stand-in for Minecraft's client.
package net.minecraft;

import java.io.File;

public class class_310 {
	private static class_310 instance;
	public final File field_1697;
	public final class_327 field_1772 = new class_327();
	public class_634 connection;
	public class_746 field_1724;

	/**
	 * Minecraft's own constructor takes the full launch configuration instead.
	 */
	public class_310(File gameDirectory) {
		field_1697 = gameDirectory;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_634 method_1562() {
		return connection;
	}
}
