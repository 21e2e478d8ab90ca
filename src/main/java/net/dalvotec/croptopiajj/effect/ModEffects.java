/*
 * Registers the mod's nine mob effects under the croptopiajj namespace through one
 * DeferredRegister. Each field holds the Holder returned by register, which the effect classes use
 * with hasEffect and getEffect. The supplier lambdas build each effect, with its category and
 * particle color, only when the registry fires. register must be given the mod's event bus during
 * setup, or none of these effects enter the registry.
 */
package net.dalvotec.croptopiajj.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    /**
     * Bound to the built-in MOB_EFFECT registry, so the ids become croptopiajj:water_walk_effect
     * and so on.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "croptopiajj");

    /**
     * The holder is typed as Holder<MobEffect>, so it can be passed straight to entity effect
     * lookups.
     */
    public static final Holder<MobEffect> WATER_WALK_EFFECT = MOB_EFFECTS.register("water_walk_effect",
            () -> new WaterWalkEffect(MobEffectCategory.NEUTRAL, 0x42BFE8));

    public static final Holder<MobEffect> ARROW_RICOCHET_EFFECT = MOB_EFFECTS.register("arrow_ricochet_effect",
            () -> new ArrowRicochetEffect(MobEffectCategory.BENEFICIAL, 0x8F8F8F));

    public static final Holder<MobEffect> KEEP_INVENTORY_EFFECT = MOB_EFFECTS.register("keep_inventory_effect",
        () -> new KeepInventoryEffect(MobEffectCategory.BENEFICIAL, 0x38F9FF));

    public static final Holder<MobEffect> LOCK_TELEPORT_EFFECT = MOB_EFFECTS.register("lock_teleport_effect",
        () -> new LockTeleportEffect(MobEffectCategory.HARMFUL, 0x000000));

    public static final Holder<MobEffect> GLOW_ENTITIES_EFFECT = MOB_EFFECTS.register("glow_entities_effect",
        () -> new GlowEntitiesEffect(MobEffectCategory.BENEFICIAL, 0xAED581));

    public static final Holder<MobEffect> ARROW_STRENGTH_EFFECT = MOB_EFFECTS.register("arrow_strength_effect",
        () -> new ArrowStrengthEffect(MobEffectCategory.BENEFICIAL, 0xEEB59C));

    public static final Holder<MobEffect> RESISTANCE_WITHER_EFFECT = MOB_EFFECTS.register("resistance_wither_effect",
        () -> new ResistanceWitherEffect(MobEffectCategory.BENEFICIAL, 0xB25266));

    public static final Holder<MobEffect> RESISTANCE_POISON_EFFECT = MOB_EFFECTS.register("resistance_poison_effect",
        () -> new ResistancePoisonEffect(MobEffectCategory.BENEFICIAL, 0x64A63A));

    public static final Holder<MobEffect> ENDERMAN_IGNORE_EFFECT = MOB_EFFECTS.register("enderman_ignore_effect",
            () -> new EndermanIgnoreEffect(MobEffectCategory.BENEFICIAL, 0xCC00FA));

    /**
     * Hooks the deferred register onto the given bus so its entries are added when registration
     * runs.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
