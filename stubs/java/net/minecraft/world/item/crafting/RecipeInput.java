/*
 * Stand-in for Minecraft's RecipeInput: what a recipe is matched against (not modelled here).
 */
package net.minecraft.world.item.crafting;

public interface RecipeInput {
}
