/*
 * Stand-in for Minecraft's UseAnim: how a player is shown using an item.
 */
package net.minecraft.world.item;

public enum UseAnim {
    NONE,
    EAT,
    DRINK
}
