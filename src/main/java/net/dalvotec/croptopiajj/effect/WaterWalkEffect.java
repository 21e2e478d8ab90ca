package net.dalvotec.croptopiajj.effect;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "croptopiajj", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class WaterWalkEffect extends MobEffect {
    public WaterWalkEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * One static flag shared by every player on this side. The last player ticked decides its
     * value.
     */
    public static boolean DISABLE_WATER_COLLISION = false;

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        if (!(livingEntity instanceof Player player)) {
            return super.applyEffectTick(livingEntity, amplifier);
        }

        Level level = player.level();
        // This is the block containing the player's feet, not the one below them.
        BlockPos belowPos = player.blockPosition();
        BlockState belowState = level.getBlockState(belowPos);

        // The feet are in source water with air above and in the top 0.1 of the block. For a block
        // at y 62, feet at 62.95 count and 62.5 do not.
        boolean isOnWater = level.getFluidState(belowPos).is(Fluids.WATER)
                && level.getFluidState(belowPos).isSource()
                && level.getBlockState(belowPos.above()).isAir()
                && !player.isSwimming()
                && !(player.getY() < belowPos.getY() + 0.9)
                && !player.isShiftKeyDown();

        // The feet are in air with source water directly below. Sneaking in either case lets the
        // player sink.
        boolean isAboutWater = level.getFluidState(belowPos.below()).is(Fluids.WATER)
                && level.getFluidState(belowPos.below()).isSource()
                && level.getBlockState(belowPos).isAir()
                && !player.isShiftKeyDown();

        if (!isOnWater && !isAboutWater) {
            DISABLE_WATER_COLLISION = false;
            return super.applyEffectTick(livingEntity, amplifier);
        }

        DISABLE_WATER_COLLISION = true;
        // Returning true keeps the effect active.
        return true;
    }

    @SubscribeEvent
    public static void PlayerTickEvent(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();

        // Bubbles are client-side particles only.
        if (!level.isClientSide()) return;

        if (!player.hasEffect(ModEffects.WATER_WALK_EFFECT)) {
            DISABLE_WATER_COLLISION = false;
            return;
        }

        // Skips near standstill, meaning horizontal speed below about 0.032 blocks per tick (the
        // square root of 0.001).
        if (player.getDeltaMovement().horizontalDistanceSqr() < 0.001) {
            return;
        }

        BlockPos pos = player.blockPosition();
        BlockState state = level.getBlockState(pos);

        // Unlike the checks above, this accepts any liquid block or liquid-holding block, not just
        // source water.
        if ((state.getBlock() instanceof LiquidBlock || state.getBlock() instanceof LiquidBlockContainer) && level.getBlockState(pos.above()).isAir()) {
            spawnBubbles(level, player);
        }
    }

    private static void spawnBubbles(Level level, Player player) {
        RandomSource random = level.getRandom();

        // Spreads bubbles within ±0.4 blocks horizontally, just under the feet, rising at 0.1 per
        // tick.
        double x = player.getX() + (random.nextDouble() - 0.5) * 0.8;
        double y = player.getY() - 0.1;
        double z = player.getZ() + (random.nextDouble() - 0.5) * 0.8;

        level.addParticle(ParticleTypes.BUBBLE, x, y, z, 0, 0.1, 0);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
