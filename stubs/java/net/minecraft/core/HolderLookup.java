/*
 * Stand-in for Minecraft's HolderLookup; the data providers only pass its Provider along.
 */
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
