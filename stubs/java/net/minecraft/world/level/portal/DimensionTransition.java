/*
 * Stand-in for Minecraft's DimensionTransition; here only what runs once an entity has arrived.
 */
package net.minecraft.world.level.portal;

import net.minecraft.world.entity.Entity;

public class DimensionTransition {
    @FunctionalInterface
    public interface PostDimensionTransition {
        void onTransition(Entity entity);
    }
}
