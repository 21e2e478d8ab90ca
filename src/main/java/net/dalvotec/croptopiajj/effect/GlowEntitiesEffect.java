/*
 * Makes every other living entity near the bearer glow. On the server, applyEffectTick gathers the
 * living entities within 32 blocks of the bearer's bounding box each tick. It gives each of them a
 * hidden one-second Glowing effect. Since shouldApplyEffectTickThisTick always returns true, the
 * glow is renewed every tick while this effect lasts.
 */
package net.dalvotec.croptopiajj.effect;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class GlowEntitiesEffect extends MobEffect {
    protected GlowEntitiesEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        if (!livingEntity.level().isClientSide) {

            final double RANGE = 32.0;
            // inflate grows the box by 32 on every side, so each axis spans the bearer's size plus
            // 64 blocks.
            AABB area = livingEntity.getBoundingBox().inflate(RANGE);

            List<LivingEntity> nearbyEntities = livingEntity.level().getEntitiesOfClass(
                LivingEntity.class,
                area
            );

            for (LivingEntity target : nearbyEntities) {
                if (target != livingEntity) {
                    // The effect lasts 20 ticks at amplifier 0, with no ambient flag and no
                    // particles. The glow therefore fades about a second after a target leaves
                    // range or this effect ends.
                    target.addEffect(new MobEffectInstance(
                        MobEffects.GLOWING,
                        20,
                        0,
                        false,
                        false
                    ));
                }
            }

            // Returning true keeps this effect on the bearer; a false result removes it.
            return true;
        }
        return super.applyEffectTick(livingEntity, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
