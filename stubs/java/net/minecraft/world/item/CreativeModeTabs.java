/*
 * Stand-in for Minecraft's CreativeModeTabs: the client builds every registered tab.
 */
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class CreativeModeTabs {
    public static void buildAllTabContents(CreativeModeTab.ItemDisplayParameters parameters) {
        for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            BuiltInRegistries.CREATIVE_MODE_TAB.get(id).buildContents(parameters);
        }
    }
}
