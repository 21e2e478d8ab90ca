/*
 * Stand-in for Minecraft's Recipe: ingredients in, a result out.
 */
package net.minecraft.world.item.crafting;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * Declares only ingredients, result and group; Minecraft's Recipe also declares matching,
 * assembling, a serializer and a recipe type.
 */
public interface Recipe<T extends RecipeInput> {
    NonNullList<Ingredient> getIngredients();

    ItemStack getResultItem(@Nullable HolderLookup.Provider registries);

    default String getGroup() {
        return "";
    }
}
