/*
 * Runs the game's data-generation entry point into a temporary folder and checks what it writes:
 * the file count in each output folder, the size and replace flag of five item tags, and the exact
 * JSON of one item model, one shaped recipe, one shapeless recipe's ingredients and that recipe's
 * unlock advancement. A second test points the existing-resources folder at an empty directory and
 * expects the run to throw.
 */
package net.dalvotec.croptopiajj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.Main;

/** The game's data mode, run as its README command runs it (J19). */
class DataGenerationTest extends GameTest {
    @TempDir
    Path output;

    private JsonObject json(String file) throws IOException {
        return JsonParser.parseString(Files.readString(output.resolve(file))).getAsJsonObject();
    }

    private long files(String folder) throws IOException {
        try (Stream<Path> files = Files.list(output.resolve(folder))) {
            return files.count();
        }
    }

    @Test
    void theDataModeWritesModelsTagsRecipesAndTheirUnlockAdvancements() throws IOException {
        // The arguments name the output root and the folder the generator checks existing textures
        // against; the relative src/main/resources path only resolves when the working directory
        // is the project root.
        Main.main(new String[] {"--output", output.toString(), "--existing", "src/main/resources"});

        // 94 item models match the 94 items LoadTest finds in the registry, and the equal counts
        // of 74 expect one unlock advancement under recipes/misc for each recipe.
        assertEquals(94, files("assets/croptopiajj/models/item"));
        assertEquals(74, files("data/croptopiajj/recipe"));
        assertEquals(74, files("data/croptopiajj/advancement/recipes/misc"));
        Map<String, Integer> tags = Map.of("c/tags/item/juices", 31, "c/tags/item/jams", 35, "c/tags/item/foods", 94,
                "croptopiajj/tags/item/cocktails", 11, "croptopiajj/tags/item/alcohols", 17);
        for (var tag : tags.entrySet()) {
            JsonObject json = json("data/" + tag.getKey() + ".json");
            assertEquals(tag.getValue(), json.getAsJsonArray("values").size(), tag.getKey());
            // A replace flag of false makes each tag add to entries that other packs give the same
            // tag instead of overwriting them.
            assertFalse(json.get("replace").getAsBoolean());
        }

        // These checks compare Gson's compact serialization, so key order and spacing must match
        // the providers' output exactly, not just the content.
        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"croptopiajj:item/apple_jam\"}}",
                json("assets/croptopiajj/models/item/apple_jam.json").toString());
        assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"misc\",\"key\":{\"B\":{\"item\":\"minecraft:cocoa_beans\"},"
                + "\"G\":{\"item\":\"minecraft:glass_bottle\"},\"Y\":{\"item\":\"croptopia:food_press\"}},\"pattern\":[\"GBG\",\"BYB\",\"GBG\"],"
                + "\"result\":{\"count\":4,\"id\":\"croptopiajj:cocoa_butter\"}}", json("data/croptopiajj/recipe/cocoa_butter.json").toString());
        assertEquals("[{\"tag\":\"c:hops\"},{\"tag\":\"c:barley\"},{\"item\":\"minecraft:glass_bottle\"},{\"item\":\"minecraft:brown_mushroom\"},"
                + "{\"item\":\"minecraft:sugar\"},{\"item\":\"croptopia:food_press\"}]", json("data/croptopiajj/recipe/whiskey.json").get("ingredients").toString());
        JsonObject advancement = json("data/croptopiajj/advancement/recipes/misc/whiskey.json");
        // One inner array means any one of the four criteria is enough to unlock the recipe:
        // already having it, or holding a brown mushroom, barley or hops.
        assertEquals("[[\"has_the_recipe\",\"has_brown_mushroom\",\"has_barley\",\"has_hops\"]]", advancement.get("requirements").toString());
        assertEquals("{\"items\":[{\"items\":\"#c:barley\"}]}", advancement.getAsJsonObject("criteria").getAsJsonObject("has_barley").get("conditions").toString());
        assertEquals("{\"recipes\":[\"croptopiajj:whiskey\"]}", advancement.get("rewards").toString());
    }

    @Test
    void aMissingTextureStopsTheRun(@TempDir Path noResources) {
        // With an empty folder as the existing-resources root, the models have no textures to
        // point at, and the run must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> Main.main(new String[] {"--output", output.toString(), "--existing", noResources.toString()}));
    }
}
