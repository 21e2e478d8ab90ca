/*
 * Stand-in for Minecraft's client start, playing single player: loads the mods for the client,
 * prints what each registered, builds the creative tabs, then starts the integrated server and
 * prints its recipes as they stand once it has started.
 */
package net.minecraft.client.main;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoader;

public class Main {
    public static void main(String[] args) {
        ModLoader.load(Dist.CLIENT);
        ModList.get().forEachModContainer((id, container) -> {
            System.out.printf("Mod %s: %d items, %d effects, %d creative tabs, configs %s%n", id,
                    count(BuiltInRegistries.ITEM, id), count(BuiltInRegistries.MOB_EFFECT, id),
                    count(BuiltInRegistries.CREATIVE_MODE_TAB, id), container.getConfigs().keySet());
        });

        CreativeModeTabs.buildAllTabContents(new CreativeModeTab.ItemDisplayParameters(false));
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            System.out.printf("Creative tab %s \"%s\": %d items, icon %s%n", id, tab.getDisplayName().getString(),
                    tab.getDisplayItems().size(), tab.getIconItem());
        }

        // Unlike the game's client, no window or world opens. The integrated server is built and
        // started directly, and the program ends once the recipes are printed.
        MinecraftServer server = new MinecraftServer();
        server.initServer();
        System.out.println("Recipes once the server has started:");
        for (RecipeHolder<?> recipe : server.getRecipeManager().getRecipes()) {
            System.out.printf("  %s (%s): %s -> %s%n", recipe.id(), recipe.value().getClass().getSimpleName(),
                    recipe.value().getIngredients(), recipe.value().getResultItem(null));
        }
    }

    private static long count(Registry<?> registry, String namespace) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).count();
    }
}
