/*
 * Stand-in for Minecraft's MinecraftServer: its levels, its recipes, its players; starting it
 * posts ServerStartingEvent. The game loop is not rebuilt.
 */
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer() {
        for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
            levels.put(dimension, new ServerLevel(this, dimension));
        }
        recipeManager.loadDataPacks();
    }

    /** Runs as the server starts, before any player joins. */
    public boolean initServer() {
        // Minecraft leaves initServer abstract for its subclasses; here it only posts
        // ServerStartingEvent and always returns true.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
        return true;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    @Nullable
    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public PlayerList getPlayerList() {
        return playerList;
    }
}
