/*
 * Stand-in for Minecraft's PlayerList: here only a player's respawn.
 */
package net.minecraft.server.players;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    /** The real game makes a new player object; this one brings the same player back to life. */
    public ServerPlayer respawn(ServerPlayer player, boolean keepInventory) {
        player.changeDimension(player.findRespawnPositionAndUseSpawnBlock(keepInventory, entity -> player.setHealth(player.getMaxHealth())));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }
}
