/*
 * Stand-in for Minecraft's DataProvider: one kind of generated file.
 */
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    CompletableFuture<?> run();

    String getName();

    static void saveStable(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            // Keys keep insertion order here, while the game's saveStable sorts them.
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
