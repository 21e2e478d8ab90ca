/*
 * Stand-in for Minecraft's ShapedRecipePattern: the grid of a shaped recipe, row by row, with the
 * key and rows it was written with.
 */
package net.minecraft.world.item.crafting;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.NonNullList;

public record ShapedRecipePattern(int width, int height, NonNullList<Ingredient> ingredients, Optional<Data> data) {
    public record Data(Map<Character, Ingredient> key, List<String> pattern) {}

    /** Each row is as wide as the first; a space is an empty slot, any other symbol must be keyed. */
    public static ShapedRecipePattern of(Map<Character, Ingredient> key, List<String> pattern) {
        NonNullList<Ingredient> ingredients = NonNullList.create();
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : pattern) {
            if (row.length() != pattern.get(0).length()) {
                throw new IllegalArgumentException("Pattern must be rectangular: " + pattern);
            }
            for (char symbol : row.toCharArray()) {
                Ingredient ingredient = symbol == ' ' ? Ingredient.EMPTY : key.get(symbol);
                if (ingredient == null) {
                    throw new IllegalArgumentException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
                }
                unused.remove(symbol);
                ingredients.add(ingredient);
            }
        }
        if (!unused.isEmpty()) {
            throw new IllegalArgumentException("Key defines symbols that aren't used in pattern: " + unused);
        }
        return new ShapedRecipePattern(pattern.get(0).length(), pattern.size(), ingredients, Optional.of(new Data(key, pattern)));
    }
}
