/*
 * Strips Wither from a player on every tick while this effect is active. Because
 * shouldApplyEffectTickThisTick always returns true, applyEffectTick runs each tick. For a player
 * it removes any Wither and returns the base result.
 */
package net.dalvotec.croptopiajj.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ResistanceWitherEffect extends MobEffect {
    protected ResistanceWitherEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        if (livingEntity instanceof Player player) {
            if (player.hasEffect(MobEffects.WITHER)) {
                player.removeEffect(MobEffects.WITHER);
            }

            return super.applyEffectTick(livingEntity, amplifier);
        }

        // For a non-player this returns false, which removes this effect from that entity.
        return false;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
