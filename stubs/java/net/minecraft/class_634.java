// Stand-in for Minecraft's ClientPacketListener: the client's end of the connection; the server knows no commands.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

public class class_634 {
	private final class_3244 server;
	private CommandDispatcher<class_2172> commands = new CommandDispatcher<>();

	public class_634(class_3244 server) {
		this.server = server;
	}

	public void method_52787(class_2817 packet) {
		// Over the wire: written, then read back as the server reads it.
		class_2540 buf = new class_2540();
		packet.method_11052(buf);
		server.method_52392(new class_2817(buf));
	}

	public CommandDispatcher<class_2172> method_2886() {
		return commands;
	}

	public void method_11145(class_2641 packet) {
		commands = new CommandDispatcher<>();
	}

	public void method_45730(String command) {
		class_310.method_1551().field_1724.method_43496(class_2561.method_43470("Unknown command: " + command));
	}
}
