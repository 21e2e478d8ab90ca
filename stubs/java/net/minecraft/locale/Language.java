/*
 * Stand-in for Minecraft's Language: the English texts of the game and of the loaded mods, read
 * from each namespace's assets/<namespace>/lang/en_us.json on the classpath.
 */
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Language {
    private static Language instance = new Language(Map.of());

    private final Map<String, String> storage;

    private Language(Map<String, String> storage) {
        this.storage = storage;
    }

    public static Language getInstance() {
        return instance;
    }

    /** Called by the loader once it knows the mods, as the client does when it loads resources. */
    public static void loadFrom(Collection<String> namespaces) {
        Map<String, String> storage = new HashMap<>();
        try {
            for (String namespace : namespaces) {
                for (URL file : Collections.list(ClassLoader.getSystemResources("assets/" + namespace + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                        JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                .forEach(entry -> storage.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        instance = new Language(storage);
    }

    public String getOrDefault(String key) {
        return storage.getOrDefault(key, key);
    }
}
