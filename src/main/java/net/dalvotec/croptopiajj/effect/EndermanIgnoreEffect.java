/*
 * Declares the enderman ignore mob effect and, on the client dist only, subscribes a handler for
 * living target changes on the game event bus.
 */
package net.dalvotec.croptopiajj.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

@EventBusSubscriber(modid = "croptopiajj", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class EndermanIgnoreEffect extends MobEffect {
    protected EndermanIgnoreEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @SubscribeEvent
    public static void onEndermanTargetChange(LivingChangeTargetEvent event) {
    }
}
