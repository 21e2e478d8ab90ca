/*
 * Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: holds a tab's entries, for its search
 * tab too, while it is built, for the mods to add to or take from.
 */
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final List<ItemStack> parentEntries = new ArrayList<>();
    private final List<ItemStack> searchEntries = new ArrayList<>();

    public List<ItemStack> getParentEntries() {
        return parentEntries;
    }

    public List<ItemStack> getSearchEntries() {
        return searchEntries;
    }

    @Override
    public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) {
            parentEntries.add(stack);
        }
        if (visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY) {
            searchEntries.add(stack);
        }
    }

    /** Takes every stack of the same item out of the tab, the search tab, or both. */
    public void remove(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) {
            parentEntries.removeIf(entry -> entry.is(stack.getItem()));
        }
        if (visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY) {
            searchEntries.removeIf(entry -> entry.is(stack.getItem()));
        }
    }
}
