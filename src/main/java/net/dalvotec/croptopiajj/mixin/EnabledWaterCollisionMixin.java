package net.dalvotec.croptopiajj.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dalvotec.croptopiajj.effect.WaterWalkEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gives liquid blocks a solid box for a player whose water-walk flag is set, so it can stand on them.
 */
@Mixin(LiquidBlock.class)
public class EnabledWaterCollisionMixin {
    @Inject(method = "getCollisionShape", at = @At("HEAD"), cancellable = true)
    private void modifyWaterCollision(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context,
            CallbackInfoReturnable<VoxelShape> cir) {
        // The flag is read on every query, so a change applies at once. It covers every liquid
        // block, for the player the shape is asked for alone.
        if (context instanceof EntityCollisionContext entityContext && WaterWalkEffect.walksOnWater(entityContext.getEntity())) {
            // Create a custom collision box for water blocks
            VoxelShape newShape = Shapes.create(new AABB(
                    0.0, 0.0, 0.0, // min X, Y, Z coords
                    1.0, 0.9, 1.0  // max X, Y, Z coords
            ));

            // This is the same 0.9-high box as the plant hook, so water and water plants give one
            // standing height.
            cir.setReturnValue(newShape);
        }
    }
}
