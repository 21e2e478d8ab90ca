/*
 * Generates this mod's crafting recipes for drinks, jams and spreads during data generation. The
 * vanilla recipe run calls buildRecipes once with a RecipeOutput. Each statement there builds one
 * recipe from a mix of ingredients: vanilla items, this mod's items, items looked up by id in the
 * croptopia namespace through itemPath, and item tags from ModTags. It then saves that recipe to
 * the output. Most recipes are shapeless, while the three butters use a fixed 3x3 shape. The
 * statements share nothing but the output, so reordering them does not change which recipes are
 * written.
 */
package net.dalvotec.croptopiajj.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;
import net.dalvotec.croptopiajj.item.ModItems;
import net.dalvotec.croptopiajj.tag.ModTags;

/**
 * Subclasses the vanilla recipe provider, which supplies has() and the run that turns every saved
 * recipe into a JSON file. Each save call here passes no explicit id, so the id comes from the
 * result item's registry name. Because of that, two statements producing the same item would clash
 * and stop the run with a duplicate-recipe error. Adding a recipe for an item already listed needs
 * an explicit id.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * The registry lookup future is only handed to the base class, which waits for it before
     * calling buildRecipes. This class keeps no state of its own.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Resolves an item from another mod by namespace and path instead of through a compile-time
     * reference, so this code needs no dependency on that mod's classes. The lookup runs each time
     * a recipe statement is built. Whatever is registered under the id at that moment is what goes
     * into the recipe, and this method adds no check of its own.
     * ResourceLocation.fromNamespaceAndPath rejects ids with characters outside the allowed set,
     * such as upper case letters, by throwing.
     */
    private static Item itemPath(String namespace, String path){
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(namespace, path));
    }

    /**
     * Invoked once per data-generation run. Every builder chain below must end in save, or its
     * recipe is built and then dropped without being written. A builder with no unlockedBy
     * criterion fails on save, so each chain here adds at least one.
     */
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        // Juice recipe shape: one fruit or crop, the croptopia food press and an empty glass
        // bottle give one juice. A shapeless recipe matches only when the grid holds exactly these
        // items in any slots. A grid with the three items plus anything extra does not match. The
        // MISC category only picks the recipe book tab.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.BEET_JUICE.get(),1)
                .requires(Items.BEETROOT)
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_beetroot", has(Items.BEETROOT))
                .save(recipeOutput);
        // The blueberry comes from the croptopia namespace, so both the ingredient and the unlock
        // criterion resolve it with a separate itemPath call. The two calls look up the same id
        // and so get the same registered item.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.BLUEBERRY_JUICE.get(),1)
                .requires(itemPath("croptopia", "blueberry"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_blueberry", has(itemPath("croptopia", "blueberry")))
                .save(recipeOutput);
        // Cactus is a vanilla item, so it is referenced directly through Items and needs no
        // registry lookup.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CACTUS_JUICE.get(),1)
                .requires(Items.CACTUS)
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_cactus", has(Items.CACTUS))
                .save(recipeOutput);
        // Same three-slot juice pattern, with the cantaloupe fetched from croptopia for both the
        // ingredient and the criterion.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CANTALOUPE_JUICE.get(),1)
                .requires(itemPath("croptopia", "cantaloupe"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_cantaloupe", has(itemPath("croptopia", "cantaloupe")))
                .save(recipeOutput);
        // The ingredient and criterion use the croptopia starfruit id even though the result field
        // is named differently. The saved recipe id still follows the result item, not the
        // ingredient.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CARAMBOLA_JUICE.get(),1)
                .requires(itemPath("croptopia", "starfruit"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_starfruit", has(itemPath("croptopia", "starfruit")))
                .save(recipeOutput);
        // Carrot juice uses the vanilla carrot, so this recipe and the carrot jam further down
        // share one ingredient item. They do not conflict because their other ingredients differ.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CARROT_JUICE.get(),1)
                .requires(Items.CARROT)
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_carrot", has(Items.CARROT))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CHERRY_JUICE.get(),1)
                .requires(itemPath("croptopia", "cherry"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_cherry", has(itemPath("croptopia", "cherry")))
                .save(recipeOutput);
        // Chorus fruit is a vanilla item, and the same item appears again in the chorus jam recipe
        // alongside an ender pearl.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CHORUS_JUICE.get(),1)
                .requires(Items.CHORUS_FRUIT)
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_chorus_fruit", has(Items.CHORUS_FRUIT))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CUCUMBER_JUICE.get(),1)
                .requires(itemPath("croptopia", "cucumber"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_cucumber", has(itemPath("croptopia", "cucumber")))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.GRAPEFRUIT_JUICE.get(),1)
                .requires(itemPath("croptopia", "grapefruit"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_grapefruit", has(itemPath("croptopia", "grapefruit")))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.KIWI_JUICE.get(),1)
                .requires(itemPath("croptopia", "kiwi"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_kiwi", has(itemPath("croptopia", "kiwi")))
                .save(recipeOutput);
        // The unlock criterion watches the vanilla glow berries item, so picking up glow berries
        // reveals this recipe in the recipe book.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.LUMINOUS_JUICE.get(),1)
                .requires(Items.GLOW_BERRIES)
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_glow_berry", has(Items.GLOW_BERRIES))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PEACH_JUICE.get(),1)
                .requires(itemPath("croptopia", "peach"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_peach", has(itemPath("croptopia", "peach")))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PEAR_JUICE.get(),1)
                .requires(itemPath("croptopia", "pear"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_pear", has(itemPath("croptopia", "pear")))
                .save(recipeOutput);
        // The croptopia plum feeds this juice, the plum jam and the recipe for SUJU. Each uses a
        // different set of other ingredients, so a given grid matches at most one of them.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PLUM_JUICE.get(),1)
                .requires(itemPath("croptopia", "plum"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_plum", has(itemPath("croptopia", "plum")))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PUMPKIN_JUICE.get(),1)
                .requires(Items.PUMPKIN)
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_glow_berry", has(Items.PUMPKIN))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.RASPBERRY_JUICE.get(),1)
                .requires(itemPath("croptopia", "raspberry"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_raspberry", has(itemPath("croptopia", "raspberry")))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.RHUBARB_JUICE.get(),1)
                .requires(itemPath("croptopia", "rhubarb"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_rhubarb", has(itemPath("croptopia", "rhubarb")))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.SPINACH_JUICE.get(),1)
                .requires(itemPath("croptopia", "spinach"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_spinach", has(itemPath("croptopia", "spinach")))
                .save(recipeOutput);
        // Uses vanilla sweet berries, the same ingredient as the sweet berry jam. The jam needs
        // sugar, phantom membrane and a cooking pot instead of the food press.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.SWEET_BERRIES_JUICE.get(),1)
                .requires(Items.SWEET_BERRIES)
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_sweet_berries", has(Items.SWEET_BERRIES))
                .save(recipeOutput);
        // Five-slot juice: celery, spinach and lettuce, plus the press and bottle. The order of
        // requires calls does not matter for a shapeless recipe. The three unlock criteria are
        // combined with OR, so holding any one of the three vegetables unlocks the recipe. Each
        // criterion name is a map key within the builder, so the names must differ or a later one
        // replaces an earlier one.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.VEGETABLE_JUICE.get(),1)
                .requires(itemPath("croptopia", "celery"))
                .requires(itemPath("croptopia", "food_press"))
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "spinach"))
                .requires(itemPath("croptopia", "lettuce"))
                .unlockedBy("has_spinach", has(itemPath("croptopia", "spinach")))
                .unlockedBy("has_lettuce", has(itemPath("croptopia", "lettuce")))
                .unlockedBy("has_celery", has(itemPath("croptopia", "celery")))
                .save(recipeOutput);
        // Jam recipe shape: fruit, sugar, phantom membrane, glass bottle and the croptopia cooking
        // pot, five slots in all, for one jam. The cooking pot takes the press's place as the tool
        // item. There are two criteria, and either the fruit or a phantom membrane in the
        // inventory unlocks the recipe.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.APPLE_JAM.get(),1)
                .requires(Items.APPLE)
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_apple", has(Items.APPLE))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Shaped recipe yielding four items. Tracing the pattern: G sits in the four corners, B on
        // the four edge centres and Y in the middle. One craft therefore uses four glass bottles,
        // four cocoa beans and one food press to make four cocoa butter, one per bottle. Every
        // symbol in the pattern must be defined and every defined symbol used, or save throws.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC,ModItems.COCOA_BUTTER.get(),4)
                .pattern("GBG")
                .pattern("BYB")
                .pattern("GBG")
                .define('B',Items.COCOA_BEANS)
                .define('G', Items.GLASS_BOTTLE)
                .define('Y',itemPath("croptopia", "food_press"))
                .unlockedBy("has_cocoa_beans", has(Items.COCOA_BEANS))
                .save(recipeOutput);
        // Cantaloupe is looked up in croptopia again, giving the same item as in the cantaloupe
        // juice. Which product comes out depends on the press versus the pot and the extra sugar
        // and membrane.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CANTALOUPE_JAM.get(),1)
                .requires(itemPath("croptopia", "cantaloupe"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_cantaloupe", has(itemPath("croptopia", "cantaloupe")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CARAMBOLA_JAM.get(),1)
                .requires(itemPath("croptopia", "starfruit"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_starfruit", has(itemPath("croptopia", "starfruit")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CARROT_JAM.get(),1)
                .requires(Items.CARROT)
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_carrot", has(Items.CARROT))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Six-slot jam: the usual five jam ingredients plus an ender pearl. There are three
        // criteria, one each for the chorus fruit, the membrane and the pearl, and any one of them
        // unlocks it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CHORUS_JAM.get(),1)
                .requires(Items.CHORUS_FRUIT)
                .requires(Items.ENDER_PEARL)
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_chorus_fruit", has(Items.CHORUS_FRUIT))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .unlockedBy("has_ender_pearl", has(Items.ENDER_PEARL))
                .save(recipeOutput);
        // Standard five-slot jam using the croptopia cranberry. Its criterion name follows the
        // ingredient.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CRANBERRY_JAM.get(),1)
                .requires(itemPath("croptopia", "cranberry"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_cranberry", has(itemPath("croptopia", "cranberry")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CURRANT_JAM.get(),1)
                .requires(itemPath("croptopia", "currant"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_currant", has(itemPath("croptopia", "currant")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.DATE_JAM.get(),1)
                .requires(itemPath("croptopia", "date"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_date", has(itemPath("croptopia", "date")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Fig jam follows the standard jam pattern with the croptopia fig as the only varying
        // ingredient.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.FIG_JAM.get(),1)
                .requires(itemPath("croptopia", "fig"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_fig", has(itemPath("croptopia", "fig")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // The fruit here is the croptopia saguaro. The result constant's name is kept exactly as
        // written, and the recipe id comes from the registered result item.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.GETEUSUS_JAM.get(),1)
                .requires(itemPath("croptopia", "saguaro"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_saguaro", has(itemPath("croptopia", "saguaro")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Grapefruit appears in both the juice and this jam. The juice needs three slots with the
        // press, while this needs five with the pot, so one grid cannot match both.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.GRAPEFRUIT_JAM.get(),1)
                .requires(itemPath("croptopia", "grapefruit"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_grapefruit", has(itemPath("croptopia", "grapefruit")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.KIWI_JAM.get(),1)
                .requires(itemPath("croptopia", "kiwi"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_kiwi", has(itemPath("croptopia", "kiwi")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.KUMQUAT_JAM.get(),1)
                .requires(itemPath("croptopia", "kumquat"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_kumquat", has(itemPath("croptopia", "kumquat")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Six-slot jam needing both lemon and ginger from croptopia. It has three OR-combined
        // criteria, so ginger alone is enough to show the recipe even though lemon is required to
        // craft it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.LEMON_IMMOBAL_JAM.get(),1)
                .requires(itemPath("croptopia", "lemon"))
                .requires(itemPath("croptopia", "ginger"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_lemon", has(itemPath("croptopia", "lemon")))
                .unlockedBy("has_ginger", has(itemPath("croptopia", "ginger")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.NECTARINE_JAM.get(),1)
                .requires(itemPath("croptopia", "nectarine"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_nectarine", has(itemPath("croptopia", "nectarine")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Standard jam pattern; only the croptopia orange id differs from its neighbours.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.ORANGE_JAM.get(),1)
                .requires(itemPath("croptopia", "orange"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_orange", has(itemPath("croptopia", "orange")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PEAR_JAM.get(),1)
                .requires(itemPath("croptopia", "pear"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_pear", has(itemPath("croptopia", "pear")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Persimmon jam uses the standard five slots, and either the persimmon or a phantom
        // membrane unlocks it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PERSIMMON_JAM.get(),1)
                .requires(itemPath("croptopia", "persimmon"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_persimmon", has(itemPath("croptopia", "persimmon")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // The ingredient is the croptopia tomatillo. The criterion name matches that ingredient
        // rather than the result field name.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PHYSALIS_JAM.get(),1)
                .requires(itemPath("croptopia", "tomatillo"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_tomatillo", has(itemPath("croptopia", "tomatillo")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PINEAPPLE_JAM.get(),1)
                .requires(itemPath("croptopia", "pineapple"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_pineapple", has(itemPath("croptopia", "pineapple")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Plum jam is the pot-based counterpart of the plum juice. It shares only the plum and the
        // glass bottle with it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PLUM_JAM.get(),1)
                .requires(itemPath("croptopia", "plum"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_plum", has(itemPath("croptopia", "plum")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Vanilla sweet berries again, with the standard jam additions, so no croptopia lookup is
        // needed except for the cooking pot.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.SWEET_BERRY_JAM.get(),1)
                .requires(Items.SWEET_BERRIES)
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_sweet_berries", has(Items.SWEET_BERRIES))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Same 3x3 layout as cocoa butter, with only B changed to the croptopia walnut. That again
        // gives four walnuts, four bottles and one press for four walnut butter. Only the walnut
        // criterion is set, so holding bottles or the press alone does not reveal it.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC,ModItems.WALNUT_BUTTER.get(),4)
                .pattern("GBG")
                .pattern("BYB")
                .pattern("GBG")
                .define('B',itemPath("croptopia", "walnut"))
                .define('G', Items.GLASS_BOTTLE)
                .define('Y',itemPath("croptopia", "food_press"))
                .unlockedBy("has_walnut", has(itemPath("croptopia", "walnut")))
                .save(recipeOutput);
        // Apricot jam sits after the butter recipes, but position has no effect: each recipe is
        // saved independently under its own id.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.APRICOT_JAM.get(),1)
                .requires(itemPath("croptopia", "apricot"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_apricot", has(itemPath("croptopia", "apricot")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.BLACKBERRY_JAM.get(),1)
                .requires(itemPath("croptopia", "blackberry"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_blackberry", has(itemPath("croptopia", "blackberry")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Blueberry appears in both juice and jam, and the ingredient and criterion each call
        // itemPath with the same id.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.BLUEBERRY_JAM.get(),1)
                .requires(itemPath("croptopia", "blueberry"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_blueberry", has(itemPath("croptopia", "blueberry")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CHERRY_JAM.get(),1)
                .requires(itemPath("croptopia", "cherry"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_cherry", has(itemPath("croptopia", "cherry")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Elderberry jam follows the standard jam pattern, fetched from croptopia by id.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.ELDERBERRY_JAM.get(),1)
                .requires(itemPath("croptopia", "elderberry"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_elderberry", has(itemPath("croptopia", "elderberry")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // The croptopia grape is also an ingredient of the COGNAC and PORT recipes below. There it
        // is combined with other drinks rather than with sugar and membrane alone.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.GRAPE_JAM.get(),1)
                .requires(itemPath("croptopia", "grape"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_grape", has(itemPath("croptopia", "grape")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PEACH_JAM.get(),1)
                .requires(itemPath("croptopia", "peach"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_peach", has(itemPath("croptopia", "peach")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Third recipe on the shared butter layout, with B set to the croptopia peanut. It yields
        // four peanut butter for four peanuts, four bottles and one press.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC,ModItems.PEANUT_BUTTER.get(),4)
                .pattern("GBG")
                .pattern("BYB")
                .pattern("GBG")
                .define('B',itemPath("croptopia", "peanut"))
                .define('G', Items.GLASS_BOTTLE)
                .define('Y',itemPath("croptopia", "food_press"))
                .unlockedBy("has_peanut", has(itemPath("croptopia", "peanut")))
                .save(recipeOutput);
        // Raspberry jam mirrors the raspberry juice ingredient but uses the five-slot jam set.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.RASPBERRY_JAM.get(),1)
                .requires(itemPath("croptopia", "raspberry"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_raspberry", has(itemPath("croptopia", "raspberry")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Strawberry jam uses the standard pattern with no extra ingredients.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.STRAWBERRY_JAM.get(),1)
                .requires(itemPath("croptopia", "strawberry"))
                .requires(Items.SUGAR)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_strawberry", has(itemPath("croptopia", "strawberry")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Eight-slot jam, within the nine-slot crafting grid. MILKS is required twice, which makes
        // two separate slots that each need an item from that tag, so two tag items must be
        // present. VANILLA is also a tag ingredient, so any item in that tag fills its slot. Only
        // the yam and the membrane unlock it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.YAM_JAM.get(),1)
                .requires(itemPath("croptopia", "yam"))
                .requires(ModTags.Items.VANILLA)
                .requires(Items.SUGAR)
                .requires(ModTags.Items.MILKS)
                .requires(ModTags.Items.MILKS)
                .requires(Items.PHANTOM_MEMBRANE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_yam", has(itemPath("croptopia", "yam")))
                .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                .save(recipeOutput);
        // Cocktail shape: fruit, vanilla ice, one item from the MILKS tag and a glass bottle, four
        // slots for one cocktail. No tool item is required. A single criterion on the fruit
        // unlocks it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.BLACKBERRY_COCKTAIL.get(),1)
                .requires(itemPath("croptopia", "blackberry"))
                .requires(Items.ICE)
                .requires(ModTags.Items.MILKS)
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_blackberry", has(itemPath("croptopia", "blackberry")))
                .save(recipeOutput);
        // Cherry cocktail uses the same four-slot cocktail set. The croptopia cherry is shared
        // with the cherry juice and jam.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CHERRY_COCKTAIL.get(),1)
                .requires(itemPath("croptopia", "cherry"))
                .requires(Items.ICE)
                .requires(ModTags.Items.MILKS)
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_cherry", has(itemPath("croptopia", "cherry")))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CURRANT_COCKTAIL.get(),1)
                .requires(itemPath("croptopia", "currant"))
                .requires(Items.ICE)
                .requires(ModTags.Items.MILKS)
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_currant", has(itemPath("croptopia", "currant")))
                .save(recipeOutput);
        // Mango appears only in this cocktail among these recipes, fetched from croptopia by id
        // for both ingredient and criterion.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.MANGO_COCKTAIL.get(),1)
                .requires(itemPath("croptopia", "mango"))
                .requires(Items.ICE)
                .requires(ModTags.Items.MILKS)
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_mango", has(itemPath("croptopia", "mango")))
                .save(recipeOutput);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PEACH_COCKTAIL.get(),1)
                .requires(itemPath("croptopia", "peach"))
                .requires(Items.ICE)
                .requires(ModTags.Items.MILKS)
                .requires(Items.GLASS_BOTTLE)
                .unlockedBy("has_peach", has(itemPath("croptopia", "peach")))
                .save(recipeOutput);
        // Five-slot recipe pairing the vanilla apple with a brown mushroom, sugar, a bottle and
        // the food press. Either the apple or the mushroom unlocks it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.CIDER.get(),1)
                .requires(Items.APPLE)
                .requires(Items.BROWN_MUSHROOM)
                .requires(Items.SUGAR)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "food_press"))
                .unlockedBy("has_apple", has(Items.APPLE))
                .unlockedBy("has_brown_mushroom", has(Items.BROWN_MUSHROOM))
                .save(recipeOutput);
        // GRAPE_JUICE is passed without get(), so it goes in through its ItemLike form rather than
        // as a resolved Item. This recipe has no glass bottle among its five slots, and only
        // holding a grape unlocks it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.COGNAC.get(),1)
                .requires(ModItems.GRAPE_JUICE)
                .requires(itemPath("croptopia", "grape"))
                .requires(Items.BROWN_MUSHROOM)
                .requires(Items.SUGAR)
                .requires(itemPath("croptopia", "food_press"))
                .unlockedBy("has_grape", has(itemPath("croptopia", "grape")))
                .save(recipeOutput);
        // Requires both an item from the WATER_BOTTLES tag and a separate empty glass bottle, so
        // two bottle slots are used. Ginger is the only unlock trigger.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.GIN.get(),1)
                .requires(itemPath("croptopia", "ginger"))
                .requires(ModTags.Items.WATER_BOTTLES)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "food_press"))
                .unlockedBy("has_ginger", has(itemPath("croptopia", "ginger")))
                .save(recipeOutput);
        // Cooking-pot drink of five slots: nether wart, a water-bottle tag item, a vanilla honey
        // bottle, an empty bottle and the pot. It differs from VODKA only by the honey bottle, and
        // since shapeless matching needs the exact item count, a four-item grid cannot produce it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.HELLBREW.get(),1)
                .requires(Items.NETHER_WART)
                .requires(ModTags.Items.WATER_BOTTLES)
                .requires(Items.HONEY_BOTTLE)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_nether_wart", has(Items.NETHER_WART))
                .save(recipeOutput);
        // Seven-slot recipe mixing two tag ingredients, a water bottle and a milk, with nether
        // wart, sugar, a bottle, croptopia honeydew and the pot. Either the wart or the honeydew
        // unlocks it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.LIQUOR.get(),1)
                .requires(Items.NETHER_WART)
                .requires(ModTags.Items.WATER_BOTTLES)
                .requires(ModTags.Items.MILKS)
                .requires(Items.GLASS_BOTTLE)
                .requires(Items.SUGAR)
                .requires(itemPath("croptopia", "honeydew"))
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_nether_wart", has(Items.NETHER_WART))
                .unlockedBy("has_honeydew", has(itemPath("croptopia", "honeydew")))
                .save(recipeOutput);
        // The POTATOES tag is used both as an ingredient and as an unlock criterion. has() with a
        // tag fires when any item in that tag enters the inventory.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.MOONSHINE.get(),1)
                .requires(Items.NETHER_WART)
                .requires(ModTags.Items.WATER_BOTTLES)
                .requires(ModTags.Items.POTATOES)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_nether_wart", has(Items.NETHER_WART))
                .unlockedBy("has_potato", has(ModTags.Items.POTATOES))
                .save(recipeOutput);
        // WINE is required twice, so two of that item are needed, passed through its ItemLike form
        // like GRAPE_JUICE above. Together with one grape and the press, the recipe uses four
        // slots.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PORT.get(),1)
                .requires(ModItems.WINE)
                .requires(ModItems.WINE)
                .requires(itemPath("croptopia", "grape"))
                .requires(itemPath("croptopia", "food_press"))
                .unlockedBy("has_grape", has(itemPath("croptopia", "grape")))
                .save(recipeOutput);
        // Same five-slot pattern as CIDER with the croptopia pear in place of the apple. Because
        // exactly one fruit differs, a grid matches only one of the two.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.PUER.get(),1)
                .requires(itemPath("croptopia", "pear"))
                .requires(Items.BROWN_MUSHROOM)
                .requires(Items.SUGAR)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "food_press"))
                .unlockedBy("has_pear", has(itemPath("croptopia", "pear")))
                .unlockedBy("has_brown_mushroom", has(Items.BROWN_MUSHROOM))
                .save(recipeOutput);
        // Uses a water-bottle tag item instead of an empty glass bottle, together with croptopia
        // rice, a mushroom, sugar and the press. Rice or mushroom unlocks it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.SAKE.get(),1)
                .requires(itemPath("croptopia", "rice"))
                .requires(Items.BROWN_MUSHROOM)
                .requires(Items.SUGAR)
                .requires(ModTags.Items.WATER_BOTTLES)
                .requires(itemPath("croptopia", "food_press"))
                .unlockedBy("has_rice", has(itemPath("croptopia", "rice")))
                .unlockedBy("has_brown_mushroom", has(Items.BROWN_MUSHROOM))
                .save(recipeOutput);
        // Same ingredient set as SAKE with plum instead of rice, so the fruit alone decides which
        // result the grid gives.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.SUJU.get(),1)
                .requires(itemPath("croptopia", "plum"))
                .requires(Items.BROWN_MUSHROOM)
                .requires(Items.SUGAR)
                .requires(ModTags.Items.WATER_BOTTLES)
                .requires(itemPath("croptopia", "food_press"))
                .unlockedBy("has_plum", has(itemPath("croptopia", "plum")))
                .unlockedBy("has_brown_mushroom", has(Items.BROWN_MUSHROOM))
                .save(recipeOutput);
        // Five-slot pot recipe that adds a vanilla fern to the VODKA ingredients. Either the wart
        // or the fern unlocks it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.TEQUILA.get(),1)
                .requires(Items.NETHER_WART)
                .requires(ModTags.Items.WATER_BOTTLES)
                .requires(Items.FERN)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_nether_wart", has(Items.NETHER_WART))
                .unlockedBy("has_fern", has(Items.FERN))
                .save(recipeOutput);
        // Smallest of the nether wart drinks at four slots: wart, a water-bottle tag item, an
        // empty bottle and the pot. Adding a honey bottle or a fern makes the grid match HELLBREW
        // or TEQUILA instead.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.VODKA.get(),1)
                .requires(Items.NETHER_WART)
                .requires(ModTags.Items.WATER_BOTTLES)
                .requires(Items.GLASS_BOTTLE)
                .requires(itemPath("croptopia", "cooking_pot"))
                .unlockedBy("has_nether_wart", has(Items.NETHER_WART))
                .save(recipeOutput);
        // Two tag ingredients, HOPS and BARLEY, each accept any member item. With the bottle,
        // mushroom, sugar and press that is six slots. There are three OR-combined criteria, two
        // of them on tags, so holding any hop, any barley or a brown mushroom unlocks the recipe.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.WHISKEY.get(),1)
                .requires(ModTags.Items.HOPS)
                .requires(ModTags.Items.BARLEY)
                .requires(Items.GLASS_BOTTLE)
                .requires(Items.BROWN_MUSHROOM)
                .requires(Items.SUGAR)
                .requires(itemPath("croptopia", "food_press"))
                .unlockedBy("has_brown_mushroom", has(Items.BROWN_MUSHROOM))
                .unlockedBy("has_barley", has(ModTags.Items.BARLEY))
                .unlockedBy("has_hops", has(ModTags.Items.HOPS))
                .save(recipeOutput);
    }


}
