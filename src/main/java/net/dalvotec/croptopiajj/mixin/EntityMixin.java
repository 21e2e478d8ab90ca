package net.dalvotec.croptopiajj.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.dalvotec.croptopiajj.effect.WaterWalkEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class EntityMixin {

    /**
     * A player reports not being in water while its own flag is on, wherever it actually stands.
     */
    @Inject(method = "isInWater", at = @At("HEAD"), cancellable = true)
    private void disableWaterEffects(CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof Player player) {
            if (isOnCustomWater()) {
                cir.setReturnValue(false);
            }
        }
    }

    /**
     * Same override for the general liquid check, so both water and other liquids read as absent.
     */
    @Inject(method = "isInLiquid", at = @At("HEAD"), cancellable = true)
    private void disableFluidEffects(CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof Player player) {
            if (isOnCustomWater()) {
                cir.setReturnValue(false);
            }
        }
    }

    /**
     * Asks for this player alone, so players without the flag keep their water and liquid checks.
     */
    @Unique
    private boolean isOnCustomWater() {
        return WaterWalkEffect.walksOnWater((Entity) (Object) this);
    }
}
