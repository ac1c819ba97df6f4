// Stand-in for Minecraft's LocalPlayer: chat is printed.
package net.minecraft;

public class class_746 {
	public void method_43496(class_2561 message) {
		System.out.println("[chat] " + message.method_10851());
	}
}
