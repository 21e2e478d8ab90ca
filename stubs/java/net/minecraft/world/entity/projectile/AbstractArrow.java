/*
 * Stand-in for Minecraft's AbstractArrow: an arrow hurts what it hits by its speed times its base
 * damage.
 */
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class AbstractArrow extends Projectile {
    private static final double BASE_DAMAGE = 2.0;

    protected AbstractArrow(Level level) {
        super(level);
    }

    @Override
    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult hit && hit.getEntity() instanceof LivingEntity target) {
            float damage = (float) Math.ceil(getDeltaMovement().length() * BASE_DAMAGE);
            target.hurt(level().damageSources().arrow(this, getOwner()), damage);
        }
    }
}
