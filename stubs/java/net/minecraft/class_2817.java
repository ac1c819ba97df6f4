// Stand-in for Minecraft's ServerboundCustomPayloadPacket: the payload's id, then its body; the game knows no payload here.
package net.minecraft;

public record class_2817(class_8710 comp_1647) {
	class_2817(class_2540 buf) {
		this(method_53026(buf.method_10810(), buf));
	}

	public void method_11052(class_2540 buf) {
		buf.method_10812(comp_1647.comp_1678());
		comp_1647.method_53028(buf);
	}

	private static class_8710 method_53026(class_2960 id, class_2540 buf) {
		return null;
	}
}
