/*
 * Stand-in for Minecraft's ParticleTypes: the particles the mod shows.
 */
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType BUBBLE = new SimpleParticleType();
    public static final SimpleParticleType PORTAL = new SimpleParticleType();
}
