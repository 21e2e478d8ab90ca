/*
 * Stand-in for Minecraft's recipe serializers: reads and writes the recipe JSON of data packs for
 * the recipe types the mod handles.
 */
package net.minecraft.world.item.crafting;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RecipeSerializer {
    private static final Map<String, AbstractCookingRecipe.Factory<?>> COOKING = Map.of(
            "minecraft:smelting", SmeltingRecipe::new,
            "minecraft:smoking", SmokingRecipe::new,
            "minecraft:blasting", BlastingRecipe::new,
            "minecraft:campfire_cooking", CampfireCookingRecipe::new);

    public static Recipe<?> fromJson(JsonObject json) {
        String type = json.get("type").getAsString();
        String group = json.has("group") ? json.get("group").getAsString() : "";
        ItemStack result = resultFromJson(json.getAsJsonObject("result"));
        switch (type) {
            case "minecraft:crafting_shaped" -> {
                Map<Character, Ingredient> key = new LinkedHashMap<>();
                // Only the first character of each key entry is used, so a longer key is not
                // rejected here as Minecraft rejects it.
                json.getAsJsonObject("key").entrySet().forEach(entry -> key.put(entry.getKey().charAt(0), Ingredient.fromJson(entry.getValue())));
                ShapedRecipePattern pattern = ShapedRecipePattern.of(key, json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList());
                return new ShapedRecipe(group, craftingCategory(json), pattern, result);
            }
            case "minecraft:crafting_shapeless" -> {
                NonNullList<Ingredient> ingredients = NonNullList.create();
                json.getAsJsonArray("ingredients").forEach(ingredient -> ingredients.add(Ingredient.fromJson(ingredient)));
                return new ShapelessRecipe(group, craftingCategory(json), result, ingredients);
            }
            case "minecraft:stonecutting" -> {
                return new StonecutterRecipe(group, Ingredient.fromJson(json.get("ingredient")), result);
            }
            default -> {
                AbstractCookingRecipe.Factory<?> factory = COOKING.get(type);
                if (factory == null) {
                    throw new JsonParseException("Unknown recipe type " + type);
                }
                // A missing category, experience or cookingtime fails here, since get gives null;
                // Minecraft's cooking recipes fall back to the misc category, no experience and a
                // default cooking time.
                CookingBookCategory category = CookingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT));
                return factory.create(group, category, Ingredient.fromJson(json.get("ingredient")), result,
                        json.get("experience").getAsFloat(), json.get("cookingtime").getAsInt());
            }
        }
    }

    public static JsonObject toJson(Recipe<?> recipe) {
        JsonObject json = new JsonObject();
        switch (recipe) {
            case ShapedRecipe shaped -> {
                json.addProperty("type", "minecraft:crafting_shaped");
                json.addProperty("category", name(shaped.category()));
                ShapedRecipePattern.Data data = shaped.getPattern().data().orElseThrow();
                JsonObject key = new JsonObject();
                data.key().forEach((symbol, ingredient) -> key.add(String.valueOf(symbol), ingredient.toJson()));
                json.add("key", key);
                JsonArray pattern = new JsonArray();
                data.pattern().forEach(pattern::add);
                json.add("pattern", pattern);
            }
            case ShapelessRecipe shapeless -> {
                json.addProperty("type", "minecraft:crafting_shapeless");
                json.addProperty("category", name(shapeless.category()));
                JsonArray ingredients = new JsonArray();
                shapeless.getIngredients().forEach(ingredient -> ingredients.add(ingredient.toJson()));
                json.add("ingredients", ingredients);
            }
            case StonecutterRecipe stonecutter -> {
                json.addProperty("type", "minecraft:stonecutting");
                json.add("ingredient", stonecutter.getIngredients().get(0).toJson());
            }
            case AbstractCookingRecipe cooking -> {
                json.addProperty("type", cookingType(cooking));
                json.addProperty("category", name(cooking.category()));
                json.add("ingredient", cooking.getIngredients().get(0).toJson());
                json.addProperty("experience", cooking.getExperience());
                json.addProperty("cookingtime", cooking.getCookingTime());
            }
            default -> throw new IllegalArgumentException("No serializer for " + recipe);
        }
        if (!recipe.getGroup().isEmpty()) {
            json.addProperty("group", recipe.getGroup());
        }
        ItemStack result = recipe.getResultItem(null);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("count", result.getCount());
        resultJson.addProperty("id", BuiltInRegistries.ITEM.getKey(result.getItem()).toString());
        json.add("result", resultJson);
        return json;
    }

    private static ItemStack resultFromJson(JsonObject json) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.get("id").getAsString())),
                json.has("count") ? json.get("count").getAsInt() : 1);
    }

    private static CraftingBookCategory craftingCategory(JsonObject json) {
        // A missing category fails here, unlike Minecraft, which reads a crafting recipe without
        // one as misc.
        return CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT));
    }

    private static String cookingType(AbstractCookingRecipe recipe) {
        return switch (recipe) {
            case SmeltingRecipe smelting -> "minecraft:smelting";
            case SmokingRecipe smoking -> "minecraft:smoking";
            case BlastingRecipe blasting -> "minecraft:blasting";
            default -> "minecraft:campfire_cooking";
        };
    }

    private static String name(Enum<?> category) {
        return category.name().toLowerCase(Locale.ROOT);
    }
}
