/*
 * Gives a player who has the arrow ricochet effect a chance to deflect arrows that hit them. The
 * static impact handler is registered on the game event bus. It passes only arrows whose hit
 * result is a player holding ARROW_RICOCHET_EFFECT, then rolls against a chance that grows with
 * the amplifier. On success it hands the arrow to ricochetArrow and cancels the event, so the
 * impact is not processed. ricochetArrow changes only the arrow's velocity.
 */
package net.dalvotec.croptopiajj.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

@EventBusSubscriber(modid = "croptopiajj", bus = EventBusSubscriber.Bus.GAME)
public class ArrowRicochetEffect extends MobEffect {
    protected ArrowRicochetEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @SubscribeEvent
    public static void onArrowImpact(ProjectileImpactEvent event) {
        if (!(event.getProjectile() instanceof AbstractArrow arrow)) {
            return;
        }

        HitResult result = event.getRayTraceResult();

        if (!(result instanceof EntityHitResult entityHit)) {
            return;
        }

        if (!(entityHit.getEntity() instanceof Player player)) {
            return;
        }

        MobEffectInstance instance = player.getEffect(ModEffects.ARROW_RICOCHET_EFFECT);
        if (instance == null) {
            return;
        }

        int amplifier = instance.getAmplifier();
        if (amplifier < 0) {
            return;
        }

        // Amplifier 0 gives 0.3, 1 gives 0.5, 2 gives 0.7 and 3 gives 0.9. From 4 on (1.1) the
        // roll always passes, since Math.random() stays below 1.
        double ricochetChance = 0.3 + (amplifier * 0.2);

        if (Math.random() < ricochetChance) {
            ricochetArrow(arrow);
            event.setCanceled(true);
        }
    }

    private static void ricochetArrow(AbstractArrow arrow) {
        Vec3 originalMotion = arrow.getDeltaMovement();

        // Each horizontal part gets up to ±0.3 of random jitter, and the vertical part is reversed
        // and scaled by 0.7. The result is normalized and then rescaled to the old length, so the
        // speed is kept. Example: (1, -1, 0) with no jitter becomes (1, 0.7, 0), rescaled to
        // length √2.
        Vec3 ricochetDirection = new Vec3(
            originalMotion.x + (Math.random() - 0.5) * 0.6,
            originalMotion.y * -0.7,
            originalMotion.z + (Math.random() - 0.5) * 0.6
        ).normalize().scale(originalMotion.length());

        arrow.setDeltaMovement(ricochetDirection);
        // Flags that the velocity was set from outside the arrow's own movement step.
        arrow.hasImpulse = true;
    }
}
