/*
 * Raises the damage of arrows shot by players who have the arrow strength effect. Before damage is
 * applied, the handler checks that the source is arrow damage from a player holding
 * ARROW_STRENGTH_EFFECT. It then multiplies the pending damage by a factor that grows with the
 * effect's amplifier.
 */
package net.dalvotec.croptopiajj.effect;

import java.util.Objects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "croptopiajj", bus = EventBusSubscriber.Bus.GAME)
public class ArrowStrengthEffect extends MobEffect {
    protected ArrowStrengthEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @SubscribeEvent
    public static void onEntityAttacked(LivingDamageEvent.Pre event) {
        DamageSource source = event.getSource();
        // getNewDamage holds the damage as earlier handlers left it, so this multiplier stacks on
        // top of their changes.
        float modifiedDamage = event.getNewDamage();

        if (source.is(DamageTypes.ARROW)) {
            // An arrow with no owning entity gets no change.
            if (source.getEntity() == null) return;
            if (source.getEntity() instanceof Player playerEntity &&
                    playerEntity.getEffect(ModEffects.ARROW_STRENGTH_EFFECT) != null) {
                int arrowStrengthLevel = Objects.requireNonNull(playerEntity.getEffect(ModEffects.ARROW_STRENGTH_EFFECT)).getAmplifier();
                // Amplifier 0 gives 1.3 and amplifier 1 gives 1.6. So 10 damage at amplifier 1
                // becomes 16.
                float strengthMultiplier = 1.0f + ((arrowStrengthLevel + 1) * 0.3f);
                float newDamage = modifiedDamage * strengthMultiplier;

                event.setNewDamage(newDamage);
            }
        }
    }

}
