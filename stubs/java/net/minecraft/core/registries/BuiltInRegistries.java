/*
 * Stand-in for Minecraft's BuiltInRegistries: the registries that mods fill when the game fires
 * their RegisterEvent.
 */
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, ResourceLocation.withDefaultNamespace("air"));
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, ResourceLocation.withDefaultNamespace("air"));
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(Registries.MOB_EFFECT, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);

    /** In the order the game fires their RegisterEvent. */
    public static final List<Registry<?>> REGISTRIES = List.of(BLOCK, MOB_EFFECT, ITEM, CREATIVE_MODE_TAB);

    /** The registry with the given id, such as minecraft:item. */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byId(ResourceLocation id) {
        return (Registry<T>) REGISTRIES.stream().filter(registry -> registry.key().location().equals(id)).findFirst().orElseThrow();
    }
}
