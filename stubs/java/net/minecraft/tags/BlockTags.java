/*
 * Stand-in for Minecraft's BlockTags, with NeoForge's create.
 */
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * Only BEDS is defined in this stub.
     */
    public static final TagKey<Block> BEDS = create(ResourceLocation.withDefaultNamespace("beds"));

    public static TagKey<Block> create(ResourceLocation location) {
        return TagKey.create(Registries.BLOCK, location);
    }
}
