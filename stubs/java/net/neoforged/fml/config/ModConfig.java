/*
 * Stand-in for FML's ModConfig: a config a mod registered, with its spec. Its file is not written.
 */
package net.neoforged.fml.config;

public class ModConfig {
    private final IConfigSpec spec;

    public ModConfig(IConfigSpec spec) {
        this.spec = spec;
    }

    public IConfigSpec getSpec() {
        return spec;
    }

    public enum Type {
        COMMON,
        CLIENT,
        SERVER,
        STARTUP
    }
}
