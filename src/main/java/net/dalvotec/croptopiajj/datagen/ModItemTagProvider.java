/*
 * Builds item tag files that sort the mod's 94 drinks and spreads into four custom groups and into
 * NeoForge's shared foods tag. The data generator constructs the provider with a registry lookup
 * and the block-tag lookup, then calls addTags. Each tag(...).add(...) chain records the items
 * that are written to that tag's JSON file. Every item appears in exactly one of the four ModTags
 * groups, and the foods tag lists all 94 again one by one. A new item must therefore be added in
 * two places, plus its model in ModItemModelProvider.
 */
package net.dalvotec.croptopiajj.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.dalvotec.croptopiajj.item.ModItems;
import net.dalvotec.croptopiajj.tag.ModTags;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {
    /**
     * ItemTagsProvider requires the block-tag future so that block tags can be copied into item
     * tags, although addTags copies none. The namespace string decides which mod the generated tag
     * files belong to. The file helper may be null, as the annotation allows.
     */
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "croptopiajj", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The juice tag gets 31 items: the 21 plain fruit and vegetable juices, then 10 more
        // drinks, including lemonade and limeade, that are modelled in a separate group. None of
        // these is also placed in the alcohol, cocktail or jam tag.
        this.tag(ModTags.Items.JUICE)
                .add(
                        ModItems.BEET_JUICE.get(),ModItems.BLUEBERRY_JUICE.get(), ModItems.CACTUS_JUICE.get(),
                        ModItems.CANTALOUPE_JUICE.get(), ModItems.CARAMBOLA_JUICE.get(), ModItems.CARROT_JUICE.get(),
                        ModItems.CHERRY_JUICE.get(), ModItems.CHORUS_JUICE.get(), ModItems.CUCUMBER_JUICE.get(),
                        ModItems.GRAPEFRUIT_JUICE.get(), ModItems.KIWI_JUICE.get(), ModItems.LUMINOUS_JUICE.get(),
                        ModItems.PEACH_JUICE.get(), ModItems.PEAR_JUICE.get(), ModItems.PLUM_JUICE.get(),
                        ModItems.PUMPKIN_JUICE.get(), ModItems.RASPBERRY_JUICE.get(), ModItems.RHUBARB_JUICE.get(),
                        ModItems.SPINACH_JUICE.get(), ModItems.SWEET_BERRIES_JUICE.get(), ModItems.VEGETABLE_JUICE.get(),
                        // Others
                        ModItems.APPLE_JUICE.get(), ModItems.CRANBERRY_JUICE.get(),
                        ModItems.GRAPE_JUICE.get(), ModItems.LEMONADE.get(), ModItems.LIMEADE.get(),
                        ModItems.MELON_JUICE.get(), ModItems.ORANGE_JUICE.get(), ModItems.PINEAPPLE_JUICE.get(),
                        ModItems.SAGUARO_JUICE.get(),ModItems.TOMATO_JUICE.get()
                );

        // The alcohol tag gets 17 items: the 13 spirits plus beer, mead, rum and wine, which the
        // model provider keeps in a separate brews group.
        this.tag(ModTags.Items.ALCOHOL)
                .add(
                        ModItems.CIDER.get(), ModItems.COGNAC.get(), ModItems.GIN.get(),
                        ModItems.HELLBREW.get(), ModItems.LIQUOR.get(), ModItems.MOONSHINE.get(),
                        ModItems.PORT.get(), ModItems.PUER.get(), ModItems.SAKE.get(),
                        ModItems.SUJU.get(), ModItems.TEQUILA.get(), ModItems.VODKA.get(),
                        ModItems.WHISKEY.get(),
                        // Brews
                        ModItems.BEER.get(), ModItems.MEAD.get(), ModItems.RUM.get(), ModItems.WINE.get()
                );

        // The cocktail tag gets 11 items: the five cocktails, the four smoothies, the chocolate
        // milkshake and horchata. Horchata is modelled among the jams but is tagged here rather
        // than as a jam.
        this.tag(ModTags.Items.COCKTAIL)
                .add(
                        ModItems.BLACKBERRY_COCKTAIL.get(),
                        ModItems.CHERRY_COCKTAIL.get(), ModItems.CURRANT_COCKTAIL.get(),
                        ModItems.MANGO_COCKTAIL.get(), ModItems.PEACH_COCKTAIL.get(),
                        // Smoothies
                        ModItems.BANANA_SMOOTHIE.get(),
                        ModItems.CHOCOLATE_MILKSHAKE.get(), ModItems.FRUIT_SMOOTHIE.get(),
                        ModItems.KALE_SMOOTHIE.get(), ModItems.HORCHATA.get(),
                        ModItems.STRAWBERRY_SMOOTHIE.get()
                );

        // The jam tag gets 35 items. It includes cocoa butter, walnut butter and peanut butter, so
        // code that tests this tag also matches those spreads. The last 11 entries match the model
        // provider's later jam group, minus horchata.
        this.tag(ModTags.Items.JAM)
                .add(
                        ModItems.APPLE_JAM.get(), ModItems.COCOA_BUTTER.get(),
                        ModItems.CANTALOUPE_JAM.get(), ModItems.CARAMBOLA_JAM.get(),
                        ModItems.CARROT_JAM.get(), ModItems.CHORUS_JAM.get(), ModItems.CRANBERRY_JAM.get(),
                        ModItems.CURRANT_JAM.get(), ModItems.DATE_JAM.get(), ModItems.FIG_JAM.get(),
                        ModItems.GETEUSUS_JAM.get(), ModItems.GRAPEFRUIT_JAM.get(), ModItems.KIWI_JAM.get(),
                        ModItems.KUMQUAT_JAM.get(), ModItems.LEMON_IMMOBAL_JAM.get(), ModItems.NECTARINE_JAM.get(),
                        ModItems.ORANGE_JAM.get(), ModItems.PEAR_JAM.get(), ModItems.PERSIMMON_JAM.get(),
                        ModItems.PHYSALIS_JAM.get(), ModItems.PINEAPPLE_JAM.get(), ModItems.PLUM_JAM.get(),
                        ModItems.SWEET_BERRY_JAM.get(), ModItems.WALNUT_BUTTER.get(),
              ModItems.APRICOT_JAM.get(),
              ModItems.BLACKBERRY_JAM.get(),
              ModItems.BLUEBERRY_JAM.get(),
              ModItems.CHERRY_JAM.get(),
              ModItems.ELDERBERRY_JAM.get(),
              ModItems.GRAPE_JAM.get(),
              ModItems.PEACH_JAM.get(),
              ModItems.PEANUT_BUTTER.get(),
              ModItems.RASPBERRY_JAM.get(),
              ModItems.STRAWBERRY_JAM.get(),
              ModItems.YAM_JAM.get()
                );

        // The foods tag is NeoForge's common tag, shared across mods. The game merges this file
        // with other packs' entries for the same tag, unless one of those packs replaces it. Its
        // 94 entries are exactly the union of the four custom tags above, checked group by group
        // (31 juices, 17 alcohols, 11 cocktails, 35 jams). Because the items are listed directly
        // rather than through those tags, a new item missing from this list is not counted as food
        // here.
        this.tag(Tags.Items.FOODS)
                .add(
                        ModItems.CIDER.get(), ModItems.COGNAC.get(), ModItems.GIN.get(),
                        ModItems.HELLBREW.get(), ModItems.LIQUOR.get(), ModItems.MOONSHINE.get(),
                        ModItems.PORT.get(), ModItems.PUER.get(), ModItems.SAKE.get(),
                        ModItems.SUJU.get(), ModItems.TEQUILA.get(), ModItems.VODKA.get(),
                        ModItems.WHISKEY.get(),
                        // Cocktails
                        ModItems.BLACKBERRY_COCKTAIL.get(), ModItems.CHERRY_COCKTAIL.get(),
                        ModItems.CURRANT_COCKTAIL.get(), ModItems.MANGO_COCKTAIL.get(), ModItems.PEACH_COCKTAIL.get(),
                        // Juices
                        ModItems.BEET_JUICE.get(), ModItems.BLUEBERRY_JUICE.get(), ModItems.CACTUS_JUICE.get(),
                        ModItems.CANTALOUPE_JUICE.get(), ModItems.CARAMBOLA_JUICE.get(), ModItems.CARROT_JUICE.get(),
                        ModItems.CHERRY_JUICE.get(), ModItems.CHORUS_JUICE.get(), ModItems.CUCUMBER_JUICE.get(),
                        ModItems.GRAPEFRUIT_JUICE.get(), ModItems.KIWI_JUICE.get(), ModItems.LUMINOUS_JUICE.get(),
                        ModItems.PEACH_JUICE.get(), ModItems.PEAR_JUICE.get(), ModItems.PLUM_JUICE.get(),
                        ModItems.PUMPKIN_JUICE.get(), ModItems.RASPBERRY_JUICE.get(), ModItems.RHUBARB_JUICE.get(),
                        ModItems.SPINACH_JUICE.get(), ModItems.SWEET_BERRIES_JUICE.get(), ModItems.VEGETABLE_JUICE.get(),
                        // Jams
                        ModItems.APPLE_JAM.get(), ModItems.COCOA_BUTTER.get(),
                        ModItems.CANTALOUPE_JAM.get(), ModItems.CARAMBOLA_JAM.get(),
                        ModItems.CARROT_JAM.get(), ModItems.CHORUS_JAM.get(), ModItems.CRANBERRY_JAM.get(),
                        ModItems.CURRANT_JAM.get(), ModItems.DATE_JAM.get(), ModItems.FIG_JAM.get(),
                        ModItems.GETEUSUS_JAM.get(), ModItems.GRAPEFRUIT_JAM.get(), ModItems.KIWI_JAM.get(),
                        ModItems.KUMQUAT_JAM.get(), ModItems.LEMON_IMMOBAL_JAM.get(), ModItems.NECTARINE_JAM.get(),
                        ModItems.ORANGE_JAM.get(), ModItems.PEAR_JAM.get(), ModItems.PERSIMMON_JAM.get(),
                        ModItems.PHYSALIS_JAM.get(), ModItems.PINEAPPLE_JAM.get(), ModItems.PLUM_JAM.get(),
                        ModItems.SWEET_BERRY_JAM.get(), ModItems.WALNUT_BUTTER.get(),
                        // Brews
                        ModItems.BEER.get(), ModItems.MEAD.get(), ModItems.RUM.get(), ModItems.WINE.get(),
                        // Smoothies
                        ModItems.BANANA_SMOOTHIE.get(), ModItems.CHOCOLATE_MILKSHAKE.get(),
                        ModItems.FRUIT_SMOOTHIE.get(), ModItems.KALE_SMOOTHIE.get(),
                        ModItems.STRAWBERRY_SMOOTHIE.get(), ModItems.HORCHATA.get(),
                        // Other juices
                        ModItems.APPLE_JUICE.get(),
                        ModItems.CRANBERRY_JUICE.get(), ModItems.GRAPE_JUICE.get(),
                        ModItems.LEMONADE.get(), ModItems.LIMEADE.get(), ModItems.MELON_JUICE.get(),
                        ModItems.ORANGE_JUICE.get(), ModItems.PINEAPPLE_JUICE.get(),
                        ModItems.SAGUARO_JUICE.get(), ModItems.TOMATO_JUICE.get(),
                        // More jams
                        ModItems.APRICOT_JAM.get(),
                        ModItems.BLACKBERRY_JAM.get(),
                        ModItems.BLUEBERRY_JAM.get(),
                        ModItems.CHERRY_JAM.get(),
                        ModItems.ELDERBERRY_JAM.get(),
                        ModItems.GRAPE_JAM.get(),
                        ModItems.PEACH_JAM.get(),
                        ModItems.PEANUT_BUTTER.get(),
                        ModItems.RASPBERRY_JAM.get(),
                        ModItems.STRAWBERRY_JAM.get(),
                        ModItems.YAM_JAM.get()
                );
    }

    /**
     * Resolves an item from a namespace and path through the built-in item registry. That registry
     * has a default entry, so an unknown id returns air rather than null, and a mistyped path
     * would add air instead of failing.
     */
    private static Item itemPath(String item_namespace, String item_path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(item_namespace, item_path));
    }
}
