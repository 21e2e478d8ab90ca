/*
 * Checks four of the mod's effects in a single test on a server player, with the game loaded for
 * whichever side the croptopiajj.dist property names. The teleport lock must outlast
 * removeAllEffects, a ricochet arrow must leave the player's health at 20, arrow strength must
 * raise an owned arrow's hit, and keep inventory must leave the player at full health after a
 * lethal hit.
 */
package net.dalvotec.croptopiajj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.dalvotec.croptopiajj.effect.ModEffects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/** The server's effects with the mod loaded for a dedicated server (J8, J9, J10, J12); the build runs it apart. */
class DedicatedServerTest extends GameTest {
    @Test
    void theServersEffectsWorkOnADedicatedServer() {
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(server, level);
        player.addEffect(new MobEffectInstance(ModEffects.LOCK_TELEPORT_EFFECT, 12000));
        // Remove-all is expected to pass over the lock effect, so hasEffect still holds
        // afterwards.
        player.removeAllEffects();
        assertTrue(player.hasEffect(ModEffects.LOCK_TELEPORT_EFFECT));

        player.addEffect(new MobEffectInstance(ModEffects.ARROW_RICOCHET_EFFECT, 1200, 4));
        Arrow arrow = new Arrow(level);
        arrow.setDeltaMovement(new Vec3(0, -1, 1));
        arrow.hitTargetOrDeflectSelf(new EntityHitResult(player));
        assertEquals(20, player.getHealth());

        player.addEffect(new MobEffectInstance(ModEffects.ARROW_STRENGTH_EFFECT, 1200, 0));
        LivingEntity target = new LivingEntity(level);
        Arrow shot = new Arrow(level);
        shot.setDeltaMovement(new Vec3(0, 0, 5));
        shot.setOwner(player);
        shot.hitTargetOrDeflectSelf(new EntityHitResult(target));
        assertEquals(7, target.getHealth(), 1e-4);

        player.addEffect(new MobEffectInstance(ModEffects.KEEP_INVENTORY_EFFECT, 3600));
        // 100 generic damage is far beyond the player's 20 health, yet health reads 20 again.
        player.hurt(level.damageSources().generic(), 100);
        assertEquals(20, player.getHealth());
    }
}
