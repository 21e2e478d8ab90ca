/*
 * Stand-in for Minecraft's RecipeManager: the server's recipes, read from the data packs on the
 * classpath (data/<namespace>/recipe/*.json in its folders).
 */
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
    private List<RecipeHolder<?>> recipes = List.of();

    public Collection<RecipeHolder<?>> getRecipes() {
        return recipes;
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return recipes.stream().filter(holder -> holder.id().equals(id)).findFirst();
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        List<RecipeHolder<?>> replaced = new ArrayList<>();
        recipes.forEach(replaced::add);
        this.recipes = List.copyOf(replaced);
    }

    /** Loads every recipe of the data packs, as the server does when it starts. */
    public void loadDataPacks() {
        List<RecipeHolder<?>> loaded = new ArrayList<>();
        try {
            for (URL data : Collections.list(ClassLoader.getSystemResources("data"))) {
                Path root = Path.of(data.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                        Path relative = root.relativize(file);
                        if (relative.getNameCount() > 2 && relative.getName(1).toString().equals("recipe")) {
                            String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(), path.substring(0, path.length() - 5));
                            // A file that fails to parse throws and stops the whole load here,
                            // unlike Minecraft's recipe loading, which logs the error and skips
                            // that one recipe.
                            loaded.add(new RecipeHolder<>(id, RecipeSerializer.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject())));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        replaceRecipes(loaded);
    }
}
