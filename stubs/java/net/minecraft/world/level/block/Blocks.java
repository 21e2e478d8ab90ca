/*
 * Stand-in for Minecraft's Blocks: the blocks the mod and its jobs meet.
 */
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().noCollission()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().noCollission()));
    public static final Block SEAGRASS = register("seagrass", new SeagrassBlock(Properties.of().noCollission()));
    /**
     * Plain blocks here, whereas Minecraft's bed and respawn anchor have their own block classes
     * and behaviour.
     */
    public static final Block RED_BED = register("red_bed", new Block(Properties.of()));
    public static final Block RESPAWN_ANCHOR = register("respawn_anchor", new Block(Properties.of()));

    private static Block register(String id, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block);
    }
}
