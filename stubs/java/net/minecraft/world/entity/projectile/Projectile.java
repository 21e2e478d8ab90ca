/*
 * Stand-in for Minecraft's Projectile: its owner, and a hit that NeoForge lets listeners cancel.
 */
package net.minecraft.world.entity.projectile;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(Level level) {
        super(level);
    }

    @Nullable
    public Entity getOwner() {
        return owner;
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    /** The hit takes effect unless a listener cancels the impact. */
    public void hitTargetOrDeflectSelf(HitResult result) {
        if (!NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, result)).isCanceled()) {
            onHit(result);
        }
    }

    protected abstract void onHit(HitResult result);
}
