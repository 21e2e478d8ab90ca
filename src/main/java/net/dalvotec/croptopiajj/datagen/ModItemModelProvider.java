/*
 * Generates flat item models for the mod's drinks and spreads when the NeoForge data generator
 * runs. The generator calls registerModels once, and each basicItem call turns one item from
 * ModItems into one model under the croptopiajj namespace that draws the item's own texture. The
 * grouping comments between calls do not change the output. ModItemTagProvider tags the same 94
 * items, so an item added here usually needs a tag entry there too.
 */
package net.dalvotec.croptopiajj.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.dalvotec.croptopiajj.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * The namespace passed up is used both for where the model files are written and for the
     * texture locations that basicItem builds, so it has to match the namespace the item textures
     * live under. The existing-file helper lets the model builder check that each referenced
     * texture is present. With it, a missing texture makes generation fail instead of producing a
     * model that shows the missing-texture pattern in game.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "croptopiajj", existingFileHelper);
    }

    /**
     * Each basicItem call gives a model with parent item/generated and a layer0 texture of
     * croptopiajj:item/ followed by the item's registry path. Adding an item therefore takes one
     * line here, and an item left out has no generated model. The .get() calls need the items to
     * be registered before data generation reaches this method. Call order only affects the order
     * files are written in.
     */
    @Override
    protected void registerModels() {

        // Simple alcohol items
        basicItem(ModItems.CIDER.get());
        basicItem(ModItems.COGNAC.get());
        basicItem(ModItems.GIN.get());
        basicItem(ModItems.HELLBREW.get());
        basicItem(ModItems.LIQUOR.get());
        basicItem(ModItems.MOONSHINE.get());
        basicItem(ModItems.PORT.get());
        basicItem(ModItems.PUER.get());
        basicItem(ModItems.SAKE.get());
        basicItem(ModItems.SUJU.get());
        basicItem(ModItems.TEQUILA.get());
        basicItem(ModItems.VODKA.get());
        basicItem(ModItems.WHISKEY.get());

        // Simple cocktails
        basicItem(ModItems.CHERRY_COCKTAIL.get());
        basicItem(ModItems.BLACKBERRY_COCKTAIL.get());
        basicItem(ModItems.MANGO_COCKTAIL.get());
        basicItem(ModItems.CURRANT_COCKTAIL.get());
        basicItem(ModItems.PEACH_COCKTAIL.get());

        // Simple juices
        basicItem(ModItems.BEET_JUICE.get());
        basicItem(ModItems.BLUEBERRY_JUICE.get());
        basicItem(ModItems.CACTUS_JUICE.get());
        basicItem(ModItems.CANTALOUPE_JUICE.get());
        basicItem(ModItems.CARAMBOLA_JUICE.get());
        basicItem(ModItems.CARROT_JUICE.get());
        basicItem(ModItems.CHORUS_JUICE.get());
        basicItem(ModItems.CHERRY_JUICE.get());
        basicItem(ModItems.CUCUMBER_JUICE.get());
        basicItem(ModItems.GRAPEFRUIT_JUICE.get());
        basicItem(ModItems.KIWI_JUICE.get());
        basicItem(ModItems.LUMINOUS_JUICE.get());
        basicItem(ModItems.PEACH_JUICE.get());
        basicItem(ModItems.PEAR_JUICE.get());
        basicItem(ModItems.PLUM_JUICE.get());
        basicItem(ModItems.PUMPKIN_JUICE.get());
        basicItem(ModItems.RASPBERRY_JUICE.get());
        basicItem(ModItems.RHUBARB_JUICE.get());
        basicItem(ModItems.SPINACH_JUICE.get());
        basicItem(ModItems.SWEET_BERRIES_JUICE.get());
        basicItem(ModItems.VEGETABLE_JUICE.get());

        // Simple jams
        basicItem(ModItems.APPLE_JAM.get()); //croptopiajj:item/apple_jam
        // Cocoa butter and walnut butter are grouped with the jams, and ModItemTagProvider also
        // places both in the jam tag.
        basicItem(ModItems.COCOA_BUTTER.get());
        basicItem(ModItems.CANTALOUPE_JAM.get());
        basicItem(ModItems.CARAMBOLA_JAM.get());
        basicItem(ModItems.CARROT_JAM.get());
        basicItem(ModItems.CHORUS_JAM.get());
        basicItem(ModItems.CRANBERRY_JAM.get());
        basicItem(ModItems.CURRANT_JAM.get());
        basicItem(ModItems.DATE_JAM.get());
        basicItem(ModItems.FIG_JAM.get());
        basicItem(ModItems.GETEUSUS_JAM.get());
        basicItem(ModItems.GRAPEFRUIT_JAM.get());
        basicItem(ModItems.KIWI_JAM.get());
        basicItem(ModItems.KUMQUAT_JAM.get());
        basicItem(ModItems.LEMON_IMMOBAL_JAM.get());
        basicItem(ModItems.NECTARINE_JAM.get());
        basicItem(ModItems.ORANGE_JAM.get());
        basicItem(ModItems.PEAR_JAM.get());
        basicItem(ModItems.PERSIMMON_JAM.get());
        basicItem(ModItems.PHYSALIS_JAM.get());
        basicItem(ModItems.PINEAPPLE_JAM.get());
        basicItem(ModItems.PLUM_JAM.get());
        basicItem(ModItems.SWEET_BERRY_JAM.get());
        basicItem(ModItems.WALNUT_BUTTER.get());

        // Brews
        basicItem(ModItems.BEER.get());
        basicItem(ModItems.MEAD.get());
        basicItem(ModItems.RUM.get());
        basicItem(ModItems.WINE.get());

        // Simple smoothies
        basicItem(ModItems.BANANA_SMOOTHIE.get());  // banana smoothie -> model croptopiajj:item/banana_smoothie
        basicItem(ModItems.CHOCOLATE_MILKSHAKE.get()); // chocolate milkshake -> model croptopiajj:item/chocolate_milkshake
        basicItem(ModItems.FRUIT_SMOOTHIE.get()); // fruit smoothie -> croptopiajj:item/fruit_smoothie
        basicItem(ModItems.KALE_SMOOTHIE.get()); // kale smoothie -> croptopiajj:item/kale_smoothie
        basicItem(ModItems.STRAWBERRY_SMOOTHIE.get());

        // Simple other stuff
        basicItem(ModItems.APPLE_JUICE.get());  //croptopiajj:item/apple_juice
        // These drinks sit apart from the juice group above, yet every one of them goes into the
        // same juice tag in ModItemTagProvider.
        basicItem(ModItems.CRANBERRY_JUICE.get());
        basicItem(ModItems.GRAPE_JUICE.get());
        basicItem(ModItems.LEMONADE.get());
        basicItem(ModItems.LIMEADE.get());
        basicItem(ModItems.MELON_JUICE.get());
        basicItem(ModItems.ORANGE_JUICE.get());
        basicItem(ModItems.PINEAPPLE_JUICE.get());
        basicItem(ModItems.SAGUARO_JUICE.get());
        basicItem(ModItems.TOMATO_JUICE.get());

        // More jams
        basicItem(ModItems.APRICOT_JAM.get());
        basicItem(ModItems.BLACKBERRY_JAM.get());
        // Horchata is listed with the jams here, but the tag provider files it under cocktails
        // together with the smoothies.
        basicItem(ModItems.HORCHATA.get());
        basicItem(ModItems.BLUEBERRY_JAM.get());
        basicItem(ModItems.CHERRY_JAM.get());
        basicItem(ModItems.ELDERBERRY_JAM.get());
        basicItem(ModItems.GRAPE_JAM.get());
        basicItem(ModItems.PEACH_JAM.get());
        basicItem(ModItems.PEANUT_BUTTER.get());
        basicItem(ModItems.RASPBERRY_JAM.get());
        basicItem(ModItems.STRAWBERRY_JAM.get());
        basicItem(ModItems.YAM_JAM.get());
    }
}
