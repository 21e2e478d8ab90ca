/*
 * Stand-in for Minecraft's RecipeBuilder: what the recipe builders share, the recipe's id and the
 * advancement that unlocks it once any of its criteria is met.
 */
package net.minecraft.data.recipes;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Only two static helpers here; Minecraft's RecipeBuilder declares instance methods such as
 * unlockedBy, group and save for each builder to implement.
 */
public interface RecipeBuilder {
    static ResourceLocation getDefaultRecipeId(Item result) {
        return BuiltInRegistries.ITEM.getKey(result);
    }

    static AdvancementHolder unlockAdvancement(ResourceLocation recipeId, RecipeCategory category, Map<String, Criterion> criteria) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        }
        JsonObject recipe = new JsonObject();
        recipe.addProperty("recipe", recipeId.toString());
        JsonObject criteriaJson = new JsonObject();
        criteriaJson.add("has_the_recipe", new Criterion("minecraft:recipe_unlocked", recipe).toJson());
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.toJson()));
        JsonArray anyOf = new JsonArray();
        criteriaJson.keySet().forEach(anyOf::add);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(recipeId.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);

        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", criteriaJson);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        return new AdvancementHolder(recipeId.withPrefix("recipes/" + category.getFolderName() + "/"), advancement);
    }
}
