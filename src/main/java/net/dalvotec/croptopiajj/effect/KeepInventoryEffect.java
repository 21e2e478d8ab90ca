package net.dalvotec.croptopiajj.effect;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "croptopiajj", bus = EventBusSubscriber.Bus.GAME)
public class KeepInventoryEffect extends MobEffect {
    protected KeepInventoryEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Maps a player UUID to copied main items. It is held only in memory from death until the player
     * is back at its respawn point, or the next respawn, and a later death overwrites it.
     */
    private static final Map<UUID, NonNullList<ItemStack>> savedInventories = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        if (player.hasEffect(ModEffects.KEEP_INVENTORY_EFFECT)) {
            // The death is cancelled, so the player stays alive.
            event.setCanceled(true);

            saveInventory(player);

            player.changeDimension(player.findRespawnPositionAndUseSpawnBlock(true, (serverPlayer) -> {
                // Once the player stands at its respawn point, the callback restores full health,
                // food level 20, the maximum, and the saved items.
                player.setHealth(player.getMaxHealth());
                player.getFoodData().setFoodLevel(20);
                restoreInventory(player);
            }));
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        restoreInventory(player);
    }

    private static void saveInventory(ServerPlayer player) {
        NonNullList<ItemStack> inventoryCopy = NonNullList.create();

        // Copies only the main item list; armor and offhand are not saved. The copies stay
        // independent of the stacks cleared below.
        for (ItemStack stack : player.getInventory().items) {
            inventoryCopy.add(stack.copy());
        }

        savedInventories.put(player.getUUID(), inventoryCopy);

        player.getInventory().clearContent();
    }

    private static void restoreInventory(ServerPlayer player) {
        UUID playerId = player.getUUID();

        // A respawn with no saved entry leaves the inventory untouched.
        if (savedInventories.containsKey(playerId)) {
            NonNullList<ItemStack> inventory = savedInventories.get(playerId);

            for (int i = 0; i < inventory.size(); i++) {
                player.getInventory().items.set(i, inventory.get(i));
            }

            // Removing the entry means each save is restored at most once.
            savedInventories.remove(playerId);
        }
    }
}
