// Stand-in for the game's main: the client and its integrated server with the mod loaded, driven by typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import com.mojang.brigadier.tree.CommandNode;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
	private static class_310 client;
	public static class_3222 player;
	public static class_1723 clientMenu;
	private static class_490 screen;

	public static void main(String[] args) throws Exception {
		// Reads only a --gameDir pair, and any other arguments fall back to the working directory;
		// the game's main parses many more launch options.
		start(new File(args.length == 2 && args[0].equals("--gameDir") ? args[1] : "."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) run(line);
	}

	public static void start(File gameDirectory) throws ReflectiveOperationException {
		client = new class_310(gameDirectory);
		StandInLoader.startClient();
		// The integrated server: a player with its inventory menu open, and the client's copy of that menu.
		player = new class_3222();
		player.field_13995 = new MinecraftServer();
		player.field_7512 = new class_1723();
		player.field_7512.clientCopy = clientMenu = new class_1723();
		// Joining: the connection, the local player, then the server's command tree.
		client.connection = new class_634(new class_3244(player));
		client.field_1724 = new class_746();
		client.connection.method_11145(new class_2641());
		System.out.print("commands:");
		for (CommandNode<class_2172> command : client.connection.method_2886().getRoot().getChildren()) System.out.print(" " + command.getName());
		// The inventory screen is open from the start, while the game opens it only when the
		// player asks for it.
		screen = new class_490(clientMenu);
		System.out.println("\ninventory screen at leftPos " + screen.field_2776 + ", topPos " + screen.field_2800);
	}

	public static void run(String line) {
		String[] words = line.trim().split(" ");
		try {
			switch (words[0]) {
				case "put" -> player.field_7512.method_7611(Integer.parseInt(words[1])).method_7673(new class_1799(words[2], Integer.parseInt(words[3])));
				case "carry" -> player.field_7512.method_34254(new class_1799(words[1], Integer.parseInt(words[2])));
				case "hover" -> screen.field_2787 = words[1].equals("-1") ? null : clientMenu.method_7611(Integer.parseInt(words[1]));
				case "key" -> System.out.println("handled: " + screen.method_25404(Integer.parseInt(words[1]), 0, 0));
				case "click" -> System.out.println("handled: " + screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0));
				case "render" -> screen.method_25394(new class_332(), Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
				// As the chat screen does: a command goes without its slash.
				case "chat" -> client.connection.method_45730(line.trim().split(" /", 2)[1]);
				default -> throw new IllegalArgumentException();
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("put SLOT ITEM COUNT | carry ITEM COUNT | hover SLOT | key CODE | click X Y | render X Y | chat /COMMAND");
			return;
		}
		if (words[0].equals("put") || words[0].equals("carry")) player.field_7512.method_37420();
		System.out.println("server:" + describe(player.field_7512) + "\nclient:" + describe(clientMenu));
	}

	private static String describe(class_1703 menu) {
		StringBuilder text = new StringBuilder();
		for (class_1735 slot : menu.field_7761) if (slot.method_7681()) text.append(" ").append(slot.field_7874).append("=").append(slot.stack);
		if (!menu.method_34255().method_7960()) text.append(" carried=").append(menu.method_34255());
		return text.length() == 0 ? " empty" : text.toString();
	}
}
