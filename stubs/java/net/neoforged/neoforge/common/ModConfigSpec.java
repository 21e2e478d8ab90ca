/*
 * Stand-in for NeoForge's ModConfigSpec: the values a config file holds, made by its Builder.
 * Reading and writing the file is not rebuilt.
 */
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private ModConfigSpec() {
    }

    public static class Builder {
        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }
}
