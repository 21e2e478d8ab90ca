package net.dalvotec.croptopiajj.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dalvotec.croptopiajj.effect.WaterWalkEffect;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Patches every block behaviour so that blocks holding liquid get a solid box for a player whose
 * water-walk flag is set.
 */
@Mixin(BlockBehaviour.class)
public abstract class EnabledBlockCollisionMixin {

    @Shadow
    protected abstract FluidState getFluidState(BlockState state);

    @Shadow
    protected abstract Block asBlock();

    @Final
    @Mutable
    @Shadow
    private boolean hasCollision;

    @Shadow
    @Mutable
    @Final
    protected boolean dynamicShape;

    /**
     * This runs when each block is built. Only blocks constructed while some player's flag is on
     * are changed, and later toggles leave them as they are.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void modifyCollision(CallbackInfo ci) {
        if (!WaterWalkEffect.WATER_WALKERS.isEmpty()) {
            // A dynamic shape makes the collision shape get asked for each time instead of being
            // fixed at build time, so the hook below is reached.
            this.dynamicShape = true;
            this.hasCollision = true;
        }
    }

    @Inject(method = "getCollisionShape", at = @At("HEAD"), cancellable = true)
    private void modifySeagrassShape(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context,
            CallbackInfoReturnable<VoxelShape> cir) {
        // Only LiquidBlockContainer blocks are replaced. Every other block keeps its own shape.
        Block block = state.getBlock();

        // Only modify blocks that can contain liquid, such as water plants
        if ((block instanceof LiquidBlockContainer) && context instanceof EntityCollisionContext entityContext
                && WaterWalkEffect.walksOnWater(entityContext.getEntity())) {
            // Create a custom collision box with desired dimensions
            VoxelShape newShape = Shapes.box(
                    0.0, 0.0, 0.0,      // min X, Y, Z coords
                    1.0, 0.9, 1.0       // max X, Y, Z coords
            );

            // Setting a value at HEAD cancels the block's own shape. The box is full width and
            // stops 0.1 below the block top.
            cir.setReturnValue(newShape);
        }
    }
}
