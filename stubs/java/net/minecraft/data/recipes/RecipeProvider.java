/*
 * Stand-in for Minecraft's RecipeProvider: writes each recipe the mod builds, and its unlock
 * advancement, as the game's JSON.
 */
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final PackOutput.PathProvider advancementPathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    @Override
    public CompletableFuture<?> run() {
        return registries.thenAccept(lookup -> {
            Set<ResourceLocation> saved = new HashSet<>();
            buildRecipes((id, recipe, advancement) -> {
                if (!saved.add(id)) {
                    throw new IllegalStateException("Duplicate recipe " + id);
                }
                DataProvider.saveStable(RecipeSerializer.toJson(recipe), recipePathProvider.json(id));
                // The advancement is always written here, so a null one fails, while the game's
                // provider writes no advancement file when it is null.
                DataProvider.saveStable(advancement.value(), advancementPathProvider.json(advancement.id()));
            });
        });
    }

    @Override
    public String getName() {
        return "Recipes";
    }

    protected static Criterion has(ItemLike item) {
        return inventoryTrigger(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
    }

    protected static Criterion has(TagKey<Item> tag) {
        return inventoryTrigger("#" + tag.location());
    }

    private static Criterion inventoryTrigger(String items) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("items", items);
        JsonArray predicates = new JsonArray();
        predicates.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", predicates);
        return new Criterion("minecraft:inventory_changed", conditions);
    }
}
