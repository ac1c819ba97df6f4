// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer with var-ints and resource locations.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	private final ByteBuffer reader = bytes.duplicate();

	public class_2540 method_10804(int value) {
		// Seven bits a byte, the high bit set while more follow.
		while ((value & ~0x7F) != 0) {
			bytes.put((byte) (value & 0x7F | 0x80));
			value >>>= 7;
		}
		bytes.put((byte) value);
		return this;
	}

	public int method_10816() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = reader.get();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
	}

	public class_2540 method_10812(class_2960 id) {
		byte[] text = id.toString().getBytes(StandardCharsets.UTF_8);
		method_10804(text.length);
		bytes.put(text);
		return this;
	}

	public class_2960 method_10810() {
		byte[] text = new byte[method_10816()];
		reader.get(text);
		String[] parts = new String(text, StandardCharsets.UTF_8).split(":", 2);
		return new class_2960(parts[0], parts[1]);
	}
}
