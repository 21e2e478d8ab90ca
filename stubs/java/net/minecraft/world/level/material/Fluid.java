/*
 * Stand-in for Minecraft's Fluid: here only the still (source) state of each fluid.
 */
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState source = new FluidState(this);

    public FluidState defaultFluidState() {
        return source;
    }
}
