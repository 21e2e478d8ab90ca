/*
 * Stand-in for Minecraft's data-mode start: loads the mods, lets each add its data providers
 * through GatherDataEvent, and runs them into the output folder.
 *   --output <folder>     where the generated pack goes
 *   --existing <folder>   a resource folder whose files the providers may refer to (repeatable)
 */
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
    public static void main(String[] args) {
        Path output = Path.of("generated");
        List<Path> existing = new ArrayList<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--output" -> output = Path.of(args[i + 1]);
                case "--existing" -> existing.add(Path.of(args[i + 1]));
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        ModLoader.load(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(output);
        ExistingFileHelper existingFileHelper = new ExistingFileHelper(existing);
        CompletableFuture<HolderLookup.Provider> lookupProvider = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
        ModLoader.postEvent(new GatherDataEvent(generator, existingFileHelper, lookupProvider));
        generator.run();
        System.out.println("Data written to " + output.toAbsolutePath());
    }
}
