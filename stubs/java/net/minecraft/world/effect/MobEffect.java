/*
 * Stand-in for Minecraft's MobEffect: a kind of effect; an instance of it sits on an entity.
 */
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** Runs on each tick that shouldApplyEffectTickThisTick allows; false takes the effect off. */
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        return true;
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return false;
    }

    public MobEffectCategory getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public String getDescriptionId() {
        return BuiltInRegistries.MOB_EFFECT.getKey(this).toLanguageKey("effect");
    }
}
