/*
 * Stops an enderman's look-for-player goal from starting against a player who has the ignore
 * effect.
 */
package net.dalvotec.croptopiajj.mixin;

import net.minecraft.world.entity.player.Player;
import net.dalvotec.croptopiajj.effect.ModEffects;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.entity.monster.EnderMan$EndermanLookForPlayerGoal")
public class EndermanIgnoreEffectMixin {

    @Shadow @Nullable private Player pendingTarget;

    /**
     * Injected at the tail, after the vanilla check has filled pendingTarget. It can only turn a
     * start into a refusal and never starts the goal itself.
     */
    @Inject(method = "canUse", at = @At("TAIL"), cancellable = true)
    private void croptopiajj$ignoreOnEffect(CallbackInfoReturnable<Boolean> cir) {
        Player player = pendingTarget;
        // With no pending target, the vanilla result stands.
        if (player == null) return;

        // Si existe el efecto, protejo al player
        if (player.hasEffect(ModEffects.ENDERMAN_IGNORE_EFFECT)) {
            cir.setReturnValue(false);
        }
    }
}
