/*
 * Checks the croptopia namespace's recipes after a server has started. Drink recipes must use the
 * mod's items, recipes that make a jam must be gone, and recipes with tag ingredients or unrelated
 * content must keep their holder. startServer records two holders before initServer and compares
 * them afterwards, which relies on it running once for the whole class. The helpers look up
 * recipes by croptopia path and reduce them to a result string or to one item id per slot.
 */
package net.dalvotec.croptopiajj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;

/** The croptopia stand-in's recipes, as they stand once a server has started. */
class RecipeReplacementTest extends GameTest {
    private static MinecraftServer server;
    private static RecipeHolder<?> tagRecipeBefore;
    private static RecipeHolder<?> otherRecipeBefore;

    @BeforeAll
    static void startServer() {
        server = new MinecraftServer();
        // These holders are taken before initServer so that assertSame can later show the start
        // left them as the same objects.
        tagRecipeBefore = holder("drink_sweetener");
        otherRecipeBefore = holder("sugar");
        server.initServer();
    }

    @Test
    void croptopiasDrinksGiveWayToTheModsOwnWhenTheServerStarts() {
        // wine_syrup's first slot now takes the mod's wine, next to plain sugar.
        assertEquals(List.of("croptopiajj:wine", "minecraft:sugar"), ingredients("wine_syrup"));
        assertEquals(List.of("croptopiajj:beer"), ingredients("sugar_from_beer"));
        assertEquals(List.of("croptopiajj:rum"), ingredients("sugar_from_rum"));
        assertEquals("2 croptopiajj:apple_juice", result("apple_juice"));
        assertEquals("1 croptopiajj:melon_juice", result("melon_juice"));
    }

    @Test
    void aRecipeMakingAJamIsDeletedWhileOneMakingADrinkKeepsItsIngredients() {
        // peach_jam has no recipe left at all, while apple_juice keeps its apple, food press and
        // bottle slots.
        assertTrue(server.getRecipeManager().byKey(id("peach_jam")).isEmpty());
        assertEquals(List.of("minecraft:apple", "croptopia:food_press", "minecraft:glass_bottle"), ingredients("apple_juice"));
    }

    @Test
    void aTagIngredientAndOtherRecipesAreLeftAlone() {
        assertSame(tagRecipeBefore, holder("drink_sweetener"));
        assertSame(otherRecipeBefore, holder("sugar"));
    }

    @Test
    void aSlotThatTakesOtherItemsOrATagKeepsThem() {
        // The slot that takes beer or sugar keeps sugar beside the mod's beer, and the slot with a
        // drinks tag and a honey bottle stays as it was.
        assertEquals(List.of("[{\"item\":\"croptopiajj:beer\"},{\"item\":\"minecraft:sugar\"}]",
                "[{\"tag\":\"croptopia:drinks\"},{\"item\":\"minecraft:honey_bottle\"}]"),
                holder("drink_mix").value().getIngredients().stream().map(Ingredient::toString).toList());
    }

    @Test
    void cookingAndStonecutterRecipesKeepTheirKindTimesAndOtherSide() {
        // Replaced recipes keep their kind and settings: sugar_from_beer stays smelting at 200
        // ticks and 0.1 experience, melon_juice stays smoking at 100 ticks with cantaloupe, and
        // sugar_from_rum stays stonecutting with 2 sugar.
        AbstractCookingRecipe smelting = assertInstanceOf(SmeltingRecipe.class, holder("sugar_from_beer").value());
        assertEquals(200, smelting.getCookingTime());
        assertEquals(0.1f, smelting.getExperience());
        assertEquals("1 minecraft:sugar", result("sugar_from_beer"));

        AbstractCookingRecipe smoking = assertInstanceOf(SmokingRecipe.class, holder("melon_juice").value());
        assertEquals(100, smoking.getCookingTime());
        assertEquals(List.of("croptopia:cantaloupe"), ingredients("melon_juice"));

        assertInstanceOf(StonecutterRecipe.class, holder("sugar_from_rum").value());
        assertEquals("2 minecraft:sugar", result("sugar_from_rum"));
    }

    @Test
    void aShapedRecipeKeepsItsSizeSlotsAndResultCount() {
        ShapedRecipe shaped = assertInstanceOf(ShapedRecipe.class, holder("mead_tray").value());
        assertEquals(3, shaped.getWidth());
        assertEquals(2, shaped.getHeight());
        // A 3 by 2 shaped recipe has six slots listed row by row, and the ingredients helper shows
        // an empty slot as "".
        assertEquals(List.of("minecraft:glass_bottle", "croptopiajj:mead", "minecraft:glass_bottle", "", "minecraft:glass_bottle", ""), ingredients("mead_tray"));
        assertEquals("3 minecraft:honey_bottle", result("mead_tray"));
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("croptopia", path);
    }

    private static RecipeHolder<?> holder(String path) {
        return server.getRecipeManager().byKey(id(path)).orElseThrow();
    }

    private static String result(String path) {
        // The stack's toString gives the count then the item id, as in "2
        // croptopiajj:apple_juice"; null is passed where a registry lookup would go.
        return holder(path).value().getResultItem(null).toString();
    }

    /** Each slot as the item it takes, "" for an empty one. */
    private static List<String> ingredients(String path) {
        Recipe<?> recipe = holder(path).value();
        // For each slot, takes the first item across its values, where a tag value resolves to the
        // items it holds, and gives that item's registry id, or "" when the slot has no item.
        return recipe.getIngredients().stream().map(Ingredient::getValues)
                .map(values -> Arrays.stream(values).flatMap(value -> value.getItems().stream())
                        .map(item -> BuiltInRegistries.ITEM.getKey(item).toString()).findFirst().orElse(""))
                .toList();
    }
}
