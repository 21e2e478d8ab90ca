/*
 * Stand-in for Minecraft's TagsProvider: writes the tags a mod fills, one file a tag.
 */
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Resolves entries through BuiltInRegistries and ignores the lookup's contents, and its
 * TagAppender can only add values; Minecraft's TagsProvider takes a CachedOutput in run, checks
 * entries against the lookup's registry and lets appenders add other tags and optional entries.
 */
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, key -> new ArrayList<>()));
    }

    /** Each tag is written with replace false, so other packs' entries in the same tag stay. */
    @Override
    public CompletableFuture<?> run() {
        Registry<T> registry = BuiltInRegistries.byId(registryKey.location());
        return lookupProvider.thenAccept(provider -> {
            builders.clear();
            addTags(provider);
            builders.forEach((tag, values) -> {
                JsonArray ids = new JsonArray();
                values.forEach(value -> ids.add(registry.getKey(value).toString()));
                JsonObject json = new JsonObject();
                json.addProperty("replace", false);
                json.add("values", ids);
                DataProvider.saveStable(json, pathProvider.json(tag.location()));
            });
        });
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location();
    }

    public static class TagAppender<T> {
        private final List<T> values;

        TagAppender(List<T> values) {
            this.values = values;
        }

        @SafeVarargs
        public final TagAppender<T> add(T... values) {
            this.values.addAll(List.of(values));
            return this;
        }
    }

    /** Another provider's tags, for copying them over. */
    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);

        static <T> TagLookup<T> empty() {
            return tag -> false;
        }
    }
}
