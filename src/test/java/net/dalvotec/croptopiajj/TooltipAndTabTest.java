/*
 * Checks what the client shows of the mod. It covers item tooltips with Shift up and down, that
 * every shown mod text and effect name is translated, and the mod's creative tab. It also checks
 * how croptopia's replaced items are marked in their tooltips and dropped from croptopia's tabs.
 * Tab contents are built once before any test. Shift is one static flag in Screen shared by all
 * tests and reset after each.
 */
package net.dalvotec.croptopiajj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dalvotec.croptopiajj.item.ModCreativeTabs;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;

/** Tooltips, the creative tabs and the language file, as the client builds them (J6, J15, J17, J18, J20). */
class TooltipAndTabTest extends GameTest {
    /**
     * Compared with assertEquals against a whole tooltip line, so it must match the displayed
     * notice word for word.
     */
    private static final String DELETED = "Replaced by the Croptopia Juice and Jam version: its recipes now make that one";

    @BeforeAll
    static void buildTheCreativeTabs() {
        // Built once for the class, because the tab tests read the contents this call fills.
        CreativeModeTabs.buildAllTabContents(new CreativeModeTab.ItemDisplayParameters(false));
    }

    @AfterEach
    void releaseShift() {
        // Without this reset, a test that pressed Shift would leave later tests, which run in no
        // fixed order, seeing detailed tooltips.
        Screen.setShiftDown(false);
    }

    private static List<Component> tooltip(String id) {
        // Lines are built with an empty context, no player and the normal flag.
        return stack(id, 1).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
    }

    private static List<String> text(String id) {
        return tooltip(id).stream().map(Component::getString).toList();
    }

    private static CreativeModeTab tab(String id) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse(id));
    }

    private static List<String> ids(List<ItemStack> stacks) {
        // Repeated stacks give repeated ids, which is why the count check on the mod's tab uses
        // distinct.
        return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList();
    }

    @Test
    void aJamsTooltipAsksForShiftThenGivesItsTextAndListsItsEffects() {
        List<Component> lines = tooltip("croptopiajj:apple_jam");
        // Without Shift the lines are the name, the hint, a blank separator, then the effect with
        // its duration.
        assertEquals(List.of("Apple Jam", "Hold [Shift] for details", "", "Strength (1:00)"), lines.stream().map(Component::getString).toList());
        assertEquals(ChatFormatting.DARK_GRAY, lines.get(1).getStyle().color());
        Screen.setShiftDown(true);
        // Shift swaps only the hint for the description, and the other three lines stay the same.
        assertEquals(List.of("Apple Jam", "Makes you stronger in melee for a minute.", "", "Strength (1:00)"), text("croptopiajj:apple_jam"));
    }

    @Test
    void theChorusJamShowsABlueLineInsteadOfEffectsAndButtersShowNothingMore() {
        List<Component> lines = tooltip("croptopiajj:chorus_jam");
        assertEquals(List.of("Chorus Jam", "Hold [Shift] for details", "", "Teleports you to your bed or respawn anchor"), lines.stream().map(Component::getString).toList());
        assertEquals(ChatFormatting.BLUE, lines.get(3).getStyle().color());
        // Peanut butter gets no hint, blank or effect line, only its name.
        assertEquals(List.of("Peanut Butter"), text("croptopiajj:peanut_butter"));
    }

    @Test
    void everyTextOfTheModComesFromTheLanguageFile() {
        for (boolean shift : List.of(false, true)) {
            Screen.setShiftDown(shift);
            for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
                if (id.getNamespace().equals("croptopiajj")) {
                    // A line still holding "croptopiajj." is a raw translation key, which is what
                    // shows when a language entry is missing.
                    text(id.toString()).forEach(line -> assertFalse(line.contains("croptopiajj."), line));
                }
            }
        }
        for (ResourceLocation id : BuiltInRegistries.MOB_EFFECT.keySet()) {
            String key = BuiltInRegistries.MOB_EFFECT.get(id).getDescriptionId();
            // Checks every registered effect, not only the mod's, since an untranslated key comes
            // back as itself.
            assertNotEquals(key, Component.translatable(key).getString());
        }
    }

    @Test
    void theModsTabShowsItsIconTitleAndItemsInOrder() {
        CreativeModeTab tab = tab("croptopiajj:croptopia_juice_and_jam");
        assertTrue(tab.getIconItem().is(item("croptopiajj:rhubarb_juice")));
        assertEquals("Croptopia Juice and Jam", tab.getDisplayName().getString());
        List<String> items = ids(tab.getDisplayItems());
        // Counts only distinct croptopiajj ids, so duplicates and other mods' items shown in the
        // tab do not change the 94.
        assertEquals(94, items.stream().distinct().filter(id -> id.startsWith("croptopiajj:")).count());
        assertEquals("croptopiajj:beer", items.getFirst());
        assertEquals("croptopiajj:yam_jam", items.getLast());
    }

    @Test
    void croptopiasReplacedItemsSaySoInTheirTooltip() {
        assertEquals(DELETED, text("croptopia:beer").getLast());
        assertEquals(List.of("Food Press"), text("croptopia:food_press"));
        assertFalse(text("croptopiajj:beer").contains(DELETED));
    }

    @Test
    void croptopiasReplacedItemsLeaveItsTabAndTheSearchTab() {
        CreativeModeTab croptopia = tab("croptopia:croptopia");
        for (List<String> items : List.of(ids(croptopia.getDisplayItems()), ids(croptopia.getSearchTabDisplayItems()))) {
            // The croptopia stub lists 72 ids, so 41 left means 31 are taken out of each list.
            assertEquals(41, items.size());
            assertTrue(items.contains("croptopia:food_press"));
            assertFalse(items.contains("croptopia:beer") || items.contains("croptopia:yam_jam") || items.contains("croptopia:peanut_butter"));
        }
    }

    @Test
    void anotherModsItemIsFoundByIdAndAnUnknownOneIsAir() {
        Item beer = ModCreativeTabs.getOtherModItem("croptopia", "beer");
        assertEquals("croptopia:beer", BuiltInRegistries.ITEM.getKey(beer).toString());
        // The item registry falls back to minecraft:air for an unregistered id, so a missing item
        // gives air, not null.
        assertSame(Items.AIR, ModCreativeTabs.getOtherModItem("croptopia", "no_such_item"));
    }
}
