// Stand-in for Minecraft's ServerCommonPacketListenerImpl, which knows no payload here.
package net.minecraft;

public abstract class class_8609 {
	public void method_52392(class_2817 packet) {
	}
}
