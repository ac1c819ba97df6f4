// Stand-in for Minecraft's CustomPacketPayload.
package net.minecraft;

public interface class_8710 {
	void method_53028(class_2540 buf);

	class_2960 comp_1678();
}
