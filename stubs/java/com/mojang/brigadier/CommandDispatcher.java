// Stand-in for Brigadier's CommandDispatcher: holds the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("");

	public CommandNode<S> getRoot() {
		return root;
	}
}
