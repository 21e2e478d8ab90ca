/*
 * Stand-in for NeoForge's MobEffectEvent; Remove comes before an effect is taken off early, and
 * cancelling it keeps the effect.
 */
package net.neoforged.neoforge.event.entity.living;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class MobEffectEvent extends LivingEvent {
    @Nullable
    private final MobEffectInstance effectInstance;

    protected MobEffectEvent(LivingEntity entity, @Nullable MobEffectInstance effectInstance) {
        super(entity);
        this.effectInstance = effectInstance;
    }

    @Nullable
    public MobEffectInstance getEffectInstance() {
        return effectInstance;
    }

    public static class Remove extends MobEffectEvent implements ICancellableEvent {
        public Remove(LivingEntity entity, MobEffectInstance effectInstance) {
            super(entity, effectInstance);
        }

        public Holder<MobEffect> getEffect() {
            // The effect comes from the instance, which must then be non-null; NeoForge's Remove
            // stores the effect itself.
            return getEffectInstance().getEffect();
        }
    }
}
