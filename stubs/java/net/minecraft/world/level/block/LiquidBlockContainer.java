/*
 * Stand-in for Minecraft's LiquidBlockContainer: marks a block that holds a liquid, such as seagrass.
 */
package net.minecraft.world.level.block;

public interface LiquidBlockContainer {
}
