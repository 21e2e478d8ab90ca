/*
 * Stand-in for Minecraft's DamageSources: makes the damage sources of a level.
 */
package net.minecraft.world.damagesource;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    public DamageSource generic() {
        return new DamageSource(DamageTypes.GENERIC, null);
    }

    public DamageSource arrow(AbstractArrow arrow, @Nullable Entity owner) {
        // The arrow itself is dropped here; Minecraft keeps it as the direct entity.
        return new DamageSource(DamageTypes.ARROW, owner);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, player);
    }
}
