/*
 * Stand-in for Minecraft's MobEffect: a kind of effect; an instance of it sits on an entity. Its
 * category and colour are for the game's screens, which are not rebuilt.
 */
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** Runs on each tick that shouldApplyEffectTickThisTick allows; false takes the effect off. */
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        return true;
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return false;
    }

    public String getDescriptionId() {
        return BuiltInRegistries.MOB_EFFECT.getKey(this).toLanguageKey("effect");
    }
}
