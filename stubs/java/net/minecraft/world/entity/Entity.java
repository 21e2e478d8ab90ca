/*
 * Stand-in for Minecraft's Entity: its level, place, motion and box, with the water checks that
 * EntityMixin hooks.
 */
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    /**
     * Every entity gets this 0.6 by 1.8 box here, while the game sizes the box by entity type and
     * pose.
     */
    private static final double WIDTH = 0.6;
    private static final double HEIGHT = 1.8;

    public boolean hasImpulse;
    private Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private final UUID uuid = UUID.randomUUID();
    private float yRot;
    private float xRot;
    private boolean shiftKeyDown;
    private boolean swimming;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    protected void setLevel(Level level) {
        this.level = level;
    }

    public void tick() {
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public Vec3 position() {
        return position;
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position.x, position.y, position.z);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public AABB getBoundingBox() {
        return new AABB(position.x - WIDTH / 2, position.y, position.z - WIDTH / 2, position.x + WIDTH / 2, position.y + HEIGHT, position.z + WIDTH / 2);
    }

    public UUID getUUID() {
        return uuid;
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isSwimming() {
        return swimming;
    }

    public void setSwimming(boolean swimming) {
        this.swimming = swimming;
    }

    /**
     * Checks only the fluid in the feet's block, while the game reads a flag set each tick when
     * the box touches water.
     */
    public boolean isInWater() {
        return level.getFluidState(blockPosition()).is(Fluids.WATER);
    }

    public boolean isInLiquid() {
        return !level.getFluidState(blockPosition()).isEmpty();
    }
}
