/*
 * Builds the FoodProperties constants for drinks and jams: four shared base profiles (alcohol,
 * cocktail, juice, jam) and a set of jam profiles that each add one guaranteed effect. Every
 * profile is always edible and leaves a glass bottle after eating. The jam profiles copy nutrition
 * and the leftover container from JAM, so they depend on JAM being initialized first. Only the
 * saturation modifier is written out by hand in each one. All values are built once, in static
 * initializers, and shared as constants.
 */
package net.dalvotec.croptopiajj.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Items;
import net.dalvotec.croptopiajj.effect.ModEffects;

/**
 * Holds only static constants, initialized top to bottom when the class is first loaded.
 */
public class ModFoodProperty {
    /**
     * Alcohol base: 1 hunger and saturation modifier 1, which the builder turns into 1 × 1 × 2 = 2
     * saturation. It has a 0.3 (30%) chance of nausea for 600 ticks, which is 30 seconds at 20
     * ticks per second. The effect is given as a supplier, so the MobEffectInstance is built when
     * the effect is read, not at class load. alwaysEdible lets it be consumed on a full hunger
     * bar.
     */
    public static final FoodProperties ALCOHOL = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(1).usingConvertsTo(Items.GLASS_BOTTLE).alwaysEdible()
            .effect(()->new MobEffectInstance(MobEffects.CONFUSION, 600), 0.3f).build();
    /**
     * Cocktail base: 4 hunger and 4 × 0.5 × 2 = 4 saturation, with no effect.
     */
    public static final FoodProperties COCKTAIL = new FoodProperties.Builder()
            .nutrition(4).saturationModifier(0.5f).usingConvertsTo(Items.GLASS_BOTTLE).alwaysEdible()
            .build();
    /**
     * Juice base: 2 hunger and 2 × 0.5 × 2 = 2 saturation.
     */
    public static final FoodProperties JUICE = new FoodProperties.Builder()
            .nutrition(2).saturationModifier(0.5f).usingConvertsTo(Items.GLASS_BOTTLE).alwaysEdible()
            .build();
    /**
     * Jam base: 6 hunger and 6 × 0.5 × 2 = 6 saturation. It must stay declared above the jam
     * profiles below. Static fields initialize in textual order, so if it moved below them JAM
     * would still be null when they read it, and class initialization would fail.
     */
    public static final FoodProperties JAM = new FoodProperties.Builder()
            .nutrition(6).saturationModifier(0.5f).usingConvertsTo(Items.GLASS_BOTTLE).alwaysEdible()
            .build();

    /**
     * Each jam profile follows one pattern: one effect at probability 1.0, so it applies on every
     * eat, plus nutrition and leftover item copied from JAM. A change to JAM's nutrition or bottle
     * carries over to all of them, but a change to its saturation does not, because 0.5 is
     * repeated here. usingConvertsTo() returns an Optional, and get() relies on JAM having a
     * container set. Here strength at level I (amplifier 0) lasts 1200 ticks, or 60 seconds.
     */
    public static final FoodProperties APPLE_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.DAMAGE_BOOST,  1200, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Saturation effect for 600 ticks (30 seconds); the two-argument constructor leaves the
     * amplifier at 0, so the effect is at level I.
     */
    public static final FoodProperties APRICOT_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.SATURATION, 600), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Uses a custom effect from ModEffects rather than a vanilla one, for 1200 ticks (60 seconds).
     */
    public static final FoodProperties BLACKBERRY_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(ModEffects.RESISTANCE_WITHER_EFFECT, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties BLUEBERRY_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * 3600 ticks is 3 minutes, the longest duration in this class, and only YAM_JAM shares it.
     */
    public static final FoodProperties CANTALOUPE_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(ModEffects.WATER_WALK_EFFECT, 3600), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties CARAMBOLA_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.LUCK, 400, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Night vision for 1200 ticks, one minute.
     */
    public static final FoodProperties CARROT_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.NIGHT_VISION, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties CHERRY_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.ABSORPTION, 1200, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Custom ModEffects effect at amplifier 0 for 1200 ticks.
     */
    public static final FoodProperties CRANBERRY_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(ModEffects.ARROW_RICOCHET_EFFECT, 1200, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * CURRANT_JAM, DATE_JAM, KIWI_JAM and PHYSALIS_JAM all give saturation for 400 ticks (20
     * seconds), shorter than APRICOT_JAM's 600.
     */
    public static final FoodProperties CURRANT_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.SATURATION, 400), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties DATE_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.SATURATION, 400), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties ELDERBERRY_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(ModEffects.ENDERMAN_IGNORE_EFFECT, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Invisibility for 1200 ticks; the amplifier is left at its default of 0.
     */
    public static final FoodProperties FIG_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.INVISIBILITY, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties GETEUSUS_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1200, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Conduit power for 600 ticks, 30 seconds.
     */
    public static final FoodProperties GRAPEFRUIT_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.CONDUIT_POWER, 600), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties GRAPE_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.JUMP, 1200, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties KIWI_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.SATURATION, 400), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties KUMQUAT_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.HEALTH_BOOST, 800, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties LEMON_IMMOBAL_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.HEAL, 800, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Slow falling for 600 ticks, 30 seconds.
     */
    public static final FoodProperties NECTARINE_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.SLOW_FALLING, 600), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties ORANGE_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.WATER_BREATHING, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Levitation for 600 ticks, 30 seconds, applied on every eat because the probability is 1.0.
     */
    public static final FoodProperties PEACH_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.LEVITATION, 600), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties PEAR_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(ModEffects.ARROW_STRENGTH_EFFECT, 1200, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties PERSIMMON_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(ModEffects.GLOW_ENTITIES_EFFECT, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties PHYSALIS_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.SATURATION, 400), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties PINEAPPLE_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.DIG_SPEED, 1200, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties PLUM_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties RASPBERRY_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.REGENERATION, 400, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties STRAWBERRY_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(ModEffects.RESISTANCE_POISON_EFFECT, 1200), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    public static final FoodProperties SWEET_BERRY_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1200, 0), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

    /**
     * Like CANTALOUPE_JAM, this runs 3600 ticks (3 minutes) through a ModEffects effect, and
     * otherwise takes every value from JAM except saturation.
     */
    public static final FoodProperties YAM_JAM = new FoodProperties.Builder()
            .effect(() -> new MobEffectInstance(ModEffects.KEEP_INVENTORY_EFFECT,3600), 1.0f)
            .nutrition(JAM.nutrition()).saturationModifier(0.5f)
            .usingConvertsTo(JAM.usingConvertsTo().get().getItem()).alwaysEdible().build();

}
