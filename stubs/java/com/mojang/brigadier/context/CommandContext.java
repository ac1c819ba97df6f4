// Stand-in for Brigadier's CommandContext, only named.
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
