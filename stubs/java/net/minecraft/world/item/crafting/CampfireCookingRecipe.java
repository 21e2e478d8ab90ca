/*
 * Stand-in for Minecraft's CampfireCookingRecipe: cooked on a campfire.
 */
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

/**
 * Carries no recipe type, unlike Minecraft's class, which passes the campfire cooking type to its
 * parent.
 */
public class CampfireCookingRecipe extends AbstractCookingRecipe {
    public CampfireCookingRecipe(String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        super(group, category, ingredient, result, experience, cookingTime);
    }
}
