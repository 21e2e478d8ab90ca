/*
 * Stand-in for Minecraft's Ingredient: what may fill one slot of a recipe, given item by item or
 * as an item tag, read and written in the game's recipe JSON.
 */
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new Value[0]);

    private final Value[] values;

    private Ingredient(Value[] values) {
        this.values = values;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(item -> new ItemValue(new ItemStack(item))).toArray(Value[]::new));
    }

    public static Ingredient fromValues(Stream<? extends Value> values) {
        return new Ingredient(values.toArray(Value[]::new));
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(new Value[] {new TagValue(tag)});
    }

    public Value[] getValues() {
        return values;
    }

    public boolean isEmpty() {
        return values.length == 0;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        // An empty ingredient matches nothing here, not even an empty stack, unlike Minecraft,
        // where an empty ingredient accepts an empty stack.
        return stack != null && Arrays.stream(values).anyMatch(value -> value.getItems().contains(stack.getItem()));
    }

    public JsonElement toJson() {
        if (values.length == 1) {
            return values[0].toJson();
        }
        JsonArray array = new JsonArray();
        Arrays.stream(values).forEach(value -> array.add(value.toJson()));
        return array;
    }

    public static Ingredient fromJson(JsonElement json) {
        List<JsonElement> entries = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
        return new Ingredient(entries.stream().map(JsonElement::getAsJsonObject).map(entry -> entry.has("tag")
                ? new TagValue(ItemTags.create(ResourceLocation.parse(entry.get("tag").getAsString())))
                : new ItemValue(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("item").getAsString()))))).toArray(Value[]::new));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Ingredient ingredient && Arrays.equals(values, ingredient.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * Values give items rather than stacks here, unlike Minecraft's Value, whose getItems gives
     * item stacks.
     */
    public interface Value {
        List<Item> getItems();

        JsonObject toJson();
    }

    /** Two values are the same when their stacks hold as many of the same item. */
    public record ItemValue(ItemStack item) implements Value {
        @Override
        public List<Item> getItems() {
            return List.of(item.getItem());
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.getItem()).toString());
            return json;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ItemValue value && value.item.getItem() == item.getItem() && value.item.getCount() == item.getCount();
        }

        @Override
        public int hashCode() {
            return Objects.hash(item.getItem(), item.getCount());
        }
    }

    /** The tag's items are looked up each time, as the loaded tags hold them. */
    public record TagValue(TagKey<Item> tag) implements Value {
        @Override
        public List<Item> getItems() {
            return BuiltInRegistries.ITEM.getTagOrEmpty(tag);
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("tag", tag.location().toString());
            return json;
        }
    }
}
