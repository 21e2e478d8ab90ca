/*
 * Stand-in for Minecraft's CraftingBookCategory: where the recipe book shows a crafting recipe.
 */
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    BUILDING,
    REDSTONE,
    EQUIPMENT,
    MISC
}
