/*
 * Stand-in for Minecraft's SeagrassBlock: a plant standing in water, without a collision box.
 */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class SeagrassBlock extends Block implements LiquidBlockContainer {
    public SeagrassBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        return Fluids.WATER.defaultFluidState();
    }
}
