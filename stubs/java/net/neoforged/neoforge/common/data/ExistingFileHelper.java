/*
 * Stand-in for NeoForge's ExistingFileHelper: tells data generation which files already exist in
 * the resource folders the run was pointed at (--existing).
 */
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> existingPacks;

    public ExistingFileHelper(Collection<Path> existingPacks) {
        this.existingPacks = List.copyOf(existingPacks);
    }

    /** For example textures/item/apple_jam.png of croptopiajj under assets. */
    public boolean exists(ResourceLocation location, PackOutput.Target target, String pathSuffix, String pathPrefix) {
        String file = target.directory + "/" + location.getNamespace() + "/" + pathPrefix + "/" + location.getPath() + pathSuffix;
        return existingPacks.stream().anyMatch(pack -> Files.isRegularFile(pack.resolve(file)));
    }
}
