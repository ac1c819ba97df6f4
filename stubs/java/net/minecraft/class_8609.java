// Stand-in for Minecraft's ServerCommonPacketListenerImpl.
package net.minecraft;

public abstract class class_8609 {
	public void method_52392(class_2817 packet) {
		// The game knows no payload here, so it ignores the packet.
	}
}
