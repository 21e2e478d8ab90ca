/*
 * Stand-in for Minecraft's LivingEntity: health, damage and death, effects and their ticks, and
 * eating, with the NeoForge events the real game posts along the way.
 */
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;

    public LivingEntity(Level level) {
        super(level);
        this.health = getMaxHealth();
    }

    /** Ticks each active effect; one that has run out goes, which is not an early removal. */
    @Override
    public void tick() {
        super.tick();
        for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
            MobEffect type = effect.getEffect().value();
            if (activeEffects.get(type) == effect && !effect.tick(this)) {
                activeEffects.remove(type);
            }
        }
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return 20;
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    public boolean hurt(DamageSource source, float amount) {
        if (isDeadOrDying()) {
            return false;
        }
        LivingDamageEvent.Pre event = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount));
        setHealth(health - event.getNewDamage());
        if (isDeadOrDying()) {
            die(source);
        }
        return true;
    }

    /** A cancelled death leaves the entity as it is; what a real death drops is not rebuilt. */
    public void die(DamageSource source) {
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }

    public boolean addEffect(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect().value(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect.value());
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    /** Taking an effect off early asks the game bus first; a cancelled event keeps it. */
    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance instance = getEffect(effect);
        if (instance == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance)).isCanceled()) {
            return false;
        }
        activeEffects.remove(effect.value());
        return true;
    }

    public boolean removeAllEffects() {
        boolean removed = false;
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            removed |= removeEffect(instance.getEffect());
        }
        return removed;
    }

    /** Each of the food's effects takes hold with its chance; one of the stack is used up. */
    public ItemStack eat(Level level, ItemStack food, FoodProperties foodProperties) {
        for (FoodProperties.PossibleEffect possible : foodProperties.effects()) {
            if (level.getRandom().nextFloat() < possible.probability()) {
                addEffect(possible.effect());
            }
        }
        food.shrink(1);
        return food;
    }
}
