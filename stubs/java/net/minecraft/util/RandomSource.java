/*
 * Stand-in for Minecraft's RandomSource.
 */
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double nextDouble();

    float nextFloat();

    static RandomSource create() {
        // Here create wraps java.util.Random, not Minecraft's generator.
        Random random = new Random();
        return new RandomSource() {
            @Override
            public double nextDouble() {
                return random.nextDouble();
            }

            @Override
            public float nextFloat() {
                return random.nextFloat();
            }
        };
    }
}
