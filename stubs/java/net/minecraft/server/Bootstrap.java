/*
 * Stand-in for Minecraft's Bootstrap: registers the game's own blocks, items and effects, and
 * fills the game's tags as its data pack would.
 */
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void bootStrap() {
        // Loading each class registers its entries.
        List.of(Blocks.AIR, Items.AIR, MobEffects.GLOWING);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.BEDS, List.of(Blocks.RED_BED));
    }
}
