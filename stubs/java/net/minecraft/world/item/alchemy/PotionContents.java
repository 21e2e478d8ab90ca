/*
 * Stand-in for Minecraft's PotionContents: the tooltip lines that list effects.
 */
package net.minecraft.world.item.alchemy;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;

public class PotionContents {
    /** A line per effect, its name and duration as m:ss; a "no effects" line for none. */
    public static void addPotionTooltip(Iterable<MobEffectInstance> effects, Consumer<Component> tooltipAdder, float durationFactor, float ticksPerSecond) {
        boolean none = true;
        for (MobEffectInstance effect : effects) {
            none = false;
            int seconds = (int) Math.floor(effect.getDuration() * durationFactor / ticksPerSecond);
            String duration = String.format("%d:%02d", seconds / 60, seconds % 60);
            tooltipAdder.accept(Component.translatable("potion.withDuration", Component.translatable(effect.getDescriptionId()), duration));
        }
        if (none) {
            tooltipAdder.accept(Component.translatable("effect.none"));
        }
    }
}
