/*
 * Stand-in for Minecraft's Registry: maps ids to values, and tags to the values they hold.
 */
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    @Nullable
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

    /** A registry with a default key answers an unknown id with that key's value (the item registry: air). */
    public Registry(ResourceKey<? extends Registry<T>> key, @Nullable ResourceLocation defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey;
    }

    public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
        if (registry.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
        }
        registry.byValue.put(value, id);
        return value;
    }

    public static <T> Holder<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
        return Holder.direct(register(registry, id, value));
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Nullable
    public T get(ResourceLocation id) {
        T value = byId.get(id);
        return value == null && defaultKey != null ? byId.get(defaultKey) : value;
    }

    @Nullable
    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    /** Fills a tag, as the data packs do when a world loads. */
    public void bindTag(TagKey<T> tag, List<T> values) {
        tags.put(tag, new ArrayList<>(values));
    }

    public List<T> getTagOrEmpty(TagKey<T> tag) {
        return tags.getOrDefault(tag, List.of());
    }
}
