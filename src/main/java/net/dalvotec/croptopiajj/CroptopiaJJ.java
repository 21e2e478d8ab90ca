/*
 * Swaps the Croptopia mod's drinks, jams and peanut butter for this mod's own versions, and
 * registers this mod's content and config. The constructor wires the deferred registers and
 * listeners onto the mod bus and subscribes this instance to the game bus. Each time a server
 * starts, onServerStarting hands each Croptopia item and its matching ModItems entry to
 * ModReplaceItems. On the client, the same 31 Croptopia items are taken out of the creative tabs
 * and search, and their tooltips get an extra translated line. All three lists look items up
 * through itemPath and keep the same item order.
 */
package net.dalvotec.croptopiajj;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.dalvotec.croptopiajj.effect.ModEffects;
import net.dalvotec.croptopiajj.item.ModCreativeTabs;
import net.dalvotec.croptopiajj.item.ModItems;
import net.dalvotec.croptopiajj.item.ModReplaceItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NeoForge constructs this class once at load, passing the mod event bus and the container for the
 * id given here.
 */
@Mod(CroptopiaJJ.MOD_ID)
public class CroptopiaJJ {
    public static final String MOD_ID = "croptopiajj";

    /**
     * LogUtils.getLogger() names the logger after the calling class, so this one logs under
     * CroptopiaJJ.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * A separately named logger, so its output can be told apart from LOGGER by name.
     */
    public static final Logger RECIPES_LOGGER = LoggerFactory.getLogger("[CJJ] croptopiajj / Recipes");

    /**
     * Everything here runs during mod construction, before registries are frozen, which is why the
     * deferred registers must be attached now rather than in a later event.
     */
    public CroptopiaJJ(IEventBus modEventBus, ModContainer modContainer) {
        // Runs on the mod bus during common setup; the handler body is currently empty.
        modEventBus.addListener(this::commonSetup);

        // Registers the instance, so only the non-static @SubscribeEvent methods (onServerStarting
        // and onItemTooltip) are subscribed, and on the game bus rather than the mod bus.
        NeoForge.EVENT_BUS.register(this);

        // Attaching the deferred registers to the mod bus lets their entries be created during
        // registration; the ModItems.X.get() calls later depend on this having happened.
        ModCreativeTabs.register(modEventBus);

        ModItems.register(modEventBus);

        ModEffects.register(modEventBus);

        // Subscribed on the mod bus but does nothing; creative tab removal is handled in
        // ClientModEvents instead.
        modEventBus.addListener(this::addCreative);

        // The COMMON config type is loaded on both client and server, using the spec defined in
        // Config.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {}

    /**
     * Fires for each server start, including each singleplayer world load, so replacement is
     * repeated per start. The last argument is false for the 20 drinks and true for the 11 jams
     * and peanut butter; its effect is defined in ModReplaceItems.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Reemplazamos los items de Croptopia por las versiones de este mod
        ModReplaceItems.replaceItem(itemPath("croptopia", "beer"), ModItems.BEER.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "mead"), ModItems.MEAD.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "rum"), ModItems.RUM.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "wine"), ModItems.WINE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "banana_smoothie"), ModItems.BANANA_SMOOTHIE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "chocolate_milkshake"), ModItems.CHOCOLATE_MILKSHAKE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "fruit_smoothie"), ModItems.FRUIT_SMOOTHIE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "horchata"), ModItems.HORCHATA.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "kale_smoothie"), ModItems.KALE_SMOOTHIE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "strawberry_smoothie"), ModItems.STRAWBERRY_SMOOTHIE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "apple_juice"), ModItems.APPLE_JUICE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "cranberry_juice"), ModItems.CRANBERRY_JUICE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "grape_juice"), ModItems.GRAPE_JUICE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "lemonade"), ModItems.LEMONADE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "limeade"), ModItems.LIMEADE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "melon_juice"), ModItems.MELON_JUICE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "orange_juice"), ModItems.ORANGE_JUICE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "pineapple_juice"), ModItems.PINEAPPLE_JUICE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "saguaro_juice"), ModItems.SAGUARO_JUICE.get(), event, false);
        ModReplaceItems.replaceItem(itemPath("croptopia", "tomato_juice"), ModItems.TOMATO_JUICE.get(), event, false);
        // From here to the end of the list the flag switches to true.
        ModReplaceItems.replaceItem(itemPath("croptopia", "apricot_jam"), ModItems.APRICOT_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "blackberry_jam"), ModItems.BLACKBERRY_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "blueberry_jam"), ModItems.BLUEBERRY_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "cherry_jam"), ModItems.CHERRY_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "elderberry_jam"), ModItems.ELDERBERRY_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "grape_jam"), ModItems.GRAPE_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "peach_jam"), ModItems.PEACH_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "peanut_butter"), ModItems.PEANUT_BUTTER.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "raspberry_jam"), ModItems.RASPBERRY_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "strawberry_jam"), ModItems.STRAWBERRY_JAM.get(), event, true);
        ModReplaceItems.replaceItem(itemPath("croptopia", "yam_jam"), ModItems.YAM_JAM.get(), event, true);
    }

    /**
     * Runs for every tooltip built, and each of the 31 calls compares the hovered stack against
     * one looked-up item, so every tooltip costs 31 registry lookups.
     */
    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        // Tool-tip custom

        addCustomTooltip(event, itemPath("croptopia", "beer"), "tooltip.croptopiajj.delete_item_tooltip");
        // Each call adds the same translation key, so every matching Croptopia item shows
        // identical text.
        addCustomTooltip(event, itemPath("croptopia", "mead"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "rum"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "wine"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "banana_smoothie"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "chocolate_milkshake"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "fruit_smoothie"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "horchata"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "kale_smoothie"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "strawberry_smoothie"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "apple_juice"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "cranberry_juice"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "grape_juice"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "lemonade"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "limeade"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "melon_juice"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "orange_juice"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "pineapple_juice"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "saguaro_juice"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "tomato_juice"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "apricot_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "blackberry_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "blueberry_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "cherry_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "elderberry_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "grape_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "peach_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "peanut_butter"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "raspberry_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "strawberry_jam"), "tooltip.croptopiajj.delete_item_tooltip");
        addCustomTooltip(event, itemPath("croptopia", "yam_jam"), "tooltip.croptopiajj.delete_item_tooltip");
    }

    /**
     * Registered automatically on the mod bus and only on the physical client, so a dedicated
     * server never loads these handlers.
     */
    @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Client setup hook with an empty body.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

        }

        /**
         * Fires once per creative tab as tab contents are built, so each of the 31 removals is
         * tried against every tab.
         */
        @SubscribeEvent
        public static void onCreativeTabBuild(BuildCreativeModeTabContentsEvent event) {
            // Remover la versión de Croptopia de las pestañas creativas
            removeItemFromCreativeTabs(event, itemPath("croptopia", "beer"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "mead"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "rum"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "wine"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "banana_smoothie"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "chocolate_milkshake"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "fruit_smoothie"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "horchata"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "kale_smoothie"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "strawberry_smoothie"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "apple_juice"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "cranberry_juice"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "grape_juice"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "lemonade"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "limeade"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "melon_juice"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "orange_juice"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "pineapple_juice"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "saguaro_juice"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "tomato_juice"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "apricot_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "blackberry_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "blueberry_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "cherry_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "elderberry_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "grape_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "peach_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "peanut_butter"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "raspberry_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "strawberry_jam"));
            removeItemFromCreativeTabs(event, itemPath("croptopia", "yam_jam"));
        }

        /**
         * Drops the item from whichever tab the current event is building.
         */
        private static void removeItemFromCreativeTabs(BuildCreativeModeTabContentsEvent event, Item itemToRemove) {
            // Skips the removal when the registry lookup yields null.
            if(itemToRemove != null) {
                // PARENT_AND_SEARCH_TABS removes the stack from both the tab's own display and the
                // search tab, so the item cannot be found through creative search either.
                event.remove(new ItemStack(itemToRemove), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            }
        }
    }

    /**
     * Adds the line only when the hovered stack's item is the same registry entry as the given
     * item; stack count and components play no part in the match.
     */
    private static void addCustomTooltip(ItemTooltipEvent event, Item item, String translatableKey) {
        ItemStack stack = event.getItemStack();

        if (stack.getItem() == item) {
            // A translatable component is resolved against the client's language files when drawn,
            // so the shown text follows the player's chosen language.
            Component tooltipText = Component.translatable(translatableKey);
            // Appends after any lines already in the tooltip list, so the extra line appears below
            // those.
            event.getToolTip().add(tooltipText);
        }
    }

    /**
     * Builds an id such as croptopia:beer from the two parts and looks it up in the item registry
     * on every call; nothing is cached.
     */
    private static Item itemPath(String namespace, String path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(namespace, path));
    }
}
