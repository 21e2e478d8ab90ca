/*
 * Keeps the lock teleport effect from being taken away. A game-bus handler cancels every Remove
 * event whose instance is this effect, so removals that go through that event leave it in place.
 */
package net.dalvotec.croptopiajj.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@EventBusSubscriber(modid = "croptopiajj", bus = EventBusSubscriber.Bus.GAME)
public class LockTeleportEffect extends MobEffect {
    protected LockTeleportEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @SubscribeEvent
    public static void onEffectRemove(MobEffectEvent.Remove event) {
        MobEffectInstance effectInstance = event.getEffectInstance();

        // The instance can be null, so it is checked first. The effects are compared through
        // value(), which unwraps both holders to the registered MobEffect objects.
        if (effectInstance != null && effectInstance.getEffect().value() == ModEffects.LOCK_TELEPORT_EFFECT.value()) {
            event.setCanceled(true);
        }

    }
}
