/*
 * Stand-in for NeoForge's ItemModelProvider: writes a mod's item models.
 */
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, JsonObject> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models/item");
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** A flat item model whose one layer is the texture at item/<id>, which must exist. */
    public void basicItem(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        if (!existingFileHelper.exists(texture, PackOutput.Target.RESOURCE_PACK, ".png", "textures")) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        }
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", texture.toString());
        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:item/generated");
        model.add("textures", textures);
        models.put(id, model);
    }

    @Override
    public CompletableFuture<?> run() {
        models.clear();
        registerModels();
        models.forEach((id, model) -> DataProvider.saveStable(model, pathProvider.json(id)));
        // Returns an already completed future, because each model is saved on the line above
        // before this returns, whereas NeoForge's provider returns a future that completes once
        // every save finishes.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }
}
