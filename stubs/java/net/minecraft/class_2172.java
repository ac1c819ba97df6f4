// Stand-in for Minecraft's SharedSuggestionProvider, only named.
package net.minecraft;

public interface class_2172 {
}
