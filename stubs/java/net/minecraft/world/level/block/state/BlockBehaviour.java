/*
 * Stand-in for Minecraft's BlockBehaviour: the collision and fluid of a block, with the fields and
 * methods EnabledBlockCollisionMixin shadows and hooks.
 */
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final boolean hasCollision;
    protected final boolean dynamicShape;

    protected BlockBehaviour(Properties properties) {
        this.hasCollision = properties.hasCollision;
        this.dynamicShape = properties.dynamicShape;
    }

    protected abstract Block asBlock();

    protected FluidState getFluidState(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Minecraft returns the block's own shape when it has collision; this stub always returns
        // a full cube instead.
        return this.hasCollision ? Shapes.block() : Shapes.empty();
    }

    public static class Properties {
        private boolean hasCollision = true;
        private boolean dynamicShape;

        public static Properties of() {
            return new Properties();
        }

        public Properties noCollission() {
            this.hasCollision = false;
            return this;
        }
    }
}
