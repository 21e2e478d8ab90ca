/*
 * Stand-in for Minecraft's RecipeOutput: where a recipe builder saves its recipe and its unlock
 * advancement.
 */
package net.minecraft.data.recipes;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement);
}
