/*
 * Builds tag keys that match items and blocks by namespaced id, grouping the mod's drink and crop
 * tags. Item keys are created once as static constants, while the Blocks helper only builds keys
 * when called.
 */
package net.dalvotec.croptopiajj.tag;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {

        public static TagKey<Block> createTag(String name) {
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath("croptopiajj", name));
        }
    }

    public static class Items {
        /**
         * The c namespace is the shared convention tag space, so items that other mods tag there
         * match too.
         */
        public static final TagKey<Item> JUICE = createGlobalTag("juices");
        public static final TagKey<Item> JAM = createGlobalTag("jams");
        /**
         * Cocktails and alcohols sit under the mod's own namespace.
         */
        public static final TagKey<Item> COCKTAIL = createTag("cocktails");
        public static final TagKey<Item> ALCOHOL = createTag("alcohols");
        public static final TagKey<Item> MILKS = createGlobalTag("milks");
        public static final TagKey<Item> WATER_BOTTLES = createGlobalTag("water_bottles");
        public static final TagKey<Item> POTATOES = createGlobalTag("potatoes");
        public static final TagKey<Item> HOPS = createGlobalTag("hops");
        public static final TagKey<Item> BARLEY = createGlobalTag("barley");
        public static final TagKey<Item> VANILLA = createGlobalTag("vanilla");

        /**
         * Each call builds a key from the given path, and the same name gives an equal key.
         */
        public static TagKey<Item> createTag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("croptopiajj", name));
        }

        /**
         * Builds keys in the croptopia namespace, to match tags that mod defines.
         */
        public static TagKey<Item> createCroptopiaTag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("croptopia", name));
        }

        public static TagKey<Item> createGlobalTag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", name));
        }
    }
}
