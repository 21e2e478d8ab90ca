/*
 * Stand-in for FML's ModContainer: a loaded mod, its own event bus and its configs.
 */
package net.neoforged.fml;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;
    private final Map<ModConfig.Type, ModConfig> configs = new EnumMap<>(ModConfig.Type.class);

    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    public String getModId() {
        return modId;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
        // Only keeps the spec; FML also names the config's file and tracks it.
        configs.put(type, new ModConfig(configSpec));
    }

    public Map<ModConfig.Type, ModConfig> getConfigs() {
        return configs;
    }
}
