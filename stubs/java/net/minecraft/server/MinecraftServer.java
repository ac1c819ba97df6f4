// Stand-in for Minecraft's server, whose thread here is the caller's.
package net.minecraft.server;

public class MinecraftServer {
	public void execute(Runnable task) {
		task.run();
	}
}
