/*
 * Stand-in for Minecraft's EnderMan: each tick it looks for a player to target through its
 * EndermanLookForPlayerGoal, the goal EndermanIgnoreEffectMixin hooks.
 */
package net.minecraft.world.entity.monster;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnderMan extends LivingEntity {
    private final EndermanLookForPlayerGoal lookForPlayerGoal = new EndermanLookForPlayerGoal(this);
    @Nullable
    private LivingEntity target;

    public EnderMan(Level level) {
        super(level);
    }

    @Override
    public void tick() {
        super.tick();
        if (lookForPlayerGoal.canUse()) {
            lookForPlayerGoal.start();
        }
    }

    @Nullable
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }

    static class EndermanLookForPlayerGoal {
        private static final double RANGE = 64;
        private final EnderMan enderman;
        @Nullable
        private Player pendingTarget;

        EndermanLookForPlayerGoal(EnderMan enderman) {
            this.enderman = enderman;
        }

        /** Picks the nearest player in range as the one to go after. */
        public boolean canUse() {
            // Any player within 64 blocks qualifies here, while the game's goal only picks a
            // player who is staring at the enderman.
            this.pendingTarget = enderman.level().players().stream()
                    .filter(player -> player.position().distanceTo(enderman.position()) <= RANGE)
                    .min(Comparator.comparingDouble(player -> player.position().distanceTo(enderman.position())))
                    .orElse(null);
            return this.pendingTarget != null;
        }

        public void start() {
            enderman.setTarget(pendingTarget);
        }
    }
}
