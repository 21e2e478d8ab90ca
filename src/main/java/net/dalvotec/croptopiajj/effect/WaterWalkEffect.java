/*
 * Lets a player with the water walk effect stand on still water and shows bubbles as they move
 * across it. Each effect tick checks whether the player is on, or just above, a water source block
 * and adds them to or removes them from WATER_WALKERS. walksOnWater, the public query, needs both
 * that membership and a live effect. A client-side player tick handler drops players who lost the
 * effect and spawns bubbles under moving players standing in liquid.
 */
package net.dalvotec.croptopiajj.effect;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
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
     * The players that water bears, each side holding its own player objects. A player's own
     * effect tick adds or drops it, and a player that has left is let go.
     */
    public static final Set<Player> WATER_WALKERS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /** Whether water bears this entity: a player on the set that still has the effect. */
    public static boolean walksOnWater(@Nullable Entity entity) {
        // The checks run in order: instanceof, then hasEffect, then set membership. A null entity
        // fails the first check and gives false.
        return entity instanceof Player player && player.hasEffect(ModEffects.WATER_WALK_EFFECT) && WATER_WALKERS.contains(player);
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        if (!(livingEntity instanceof Player player)) {
            return super.applyEffectTick(livingEntity, amplifier);
        }

        Level level = player.level();
        BlockPos feetPos = player.blockPosition();

        // The feet block must be a water source with air above it. The player must not be swimming
        // or sneaking and must stand at least 0.9 into that block. Example: with the feet block at
        // y=62, y=62.95 passes and y=62.5 fails.
        boolean isOnWater = level.getFluidState(feetPos).is(Fluids.WATER)
                && level.getFluidState(feetPos).isSource()
                && level.getBlockState(feetPos.above()).isAir()
                && !player.isSwimming()
                && !(player.getY() < feetPos.getY() + 0.9)
                && !player.isShiftKeyDown();

        // Covers standing just over the surface: a water source block below the feet and air at
        // the feet. Sneaking fails both tests, so a player can sink on purpose.
        boolean isAboveWater = level.getFluidState(feetPos.below()).is(Fluids.WATER)
                && level.getFluidState(feetPos.below()).isSource()
                && level.getBlockState(feetPos).isAir()
                && !player.isShiftKeyDown();

        // Off water the player is dropped from the set, so walksOnWater answers false until they
        // step onto water again.
        if (!isOnWater && !isAboveWater) {
            WATER_WALKERS.remove(player);
            return super.applyEffectTick(livingEntity, amplifier);
        }

        WATER_WALKERS.add(player);
        // Returning true keeps the effect while the player stands on water.
        return true;
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();

        // Particles are only shown on the client, so the server skips the rest of this handler.
        if (!level.isClientSide()) return;

        if (!player.hasEffect(ModEffects.WATER_WALK_EFFECT)) {
            WATER_WALKERS.remove(player);
            return;
        }

        // A squared horizontal speed below 0.001 (about 0.03 blocks per tick) counts as standing
        // still, so no bubbles appear.
        if (player.getDeltaMovement().horizontalDistanceSqr() < 0.001) {
            return;
        }

        BlockPos pos = player.blockPosition();
        BlockState state = level.getBlockState(pos);

        // Any liquid block or liquid-holding block at the feet counts, not just water source
        // blocks, as long as there is air above it.
        if ((state.getBlock() instanceof LiquidBlock || state.getBlock() instanceof LiquidBlockContainer) && level.getBlockState(pos.above()).isAir()) {
            spawnBubbles(level, player);
        }
    }

    private static void spawnBubbles(Level level, Player player) {
        RandomSource random = level.getRandom();

        // Spreads bubbles up to ±0.4 blocks around the player horizontally and 0.1 below the feet,
        // drifting upward at 0.1 per tick.
        double x = player.getX() + (random.nextDouble() - 0.5) * 0.8;
        double y = player.getY() - 0.1;
        double z = player.getZ() + (random.nextDouble() - 0.5) * 0.8;

        level.addParticle(ParticleTypes.BUBBLE, x, y, z, 0, 0.1, 0);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Runs every tick so the set membership follows the player's position without delay.
        return true;
    }
}
