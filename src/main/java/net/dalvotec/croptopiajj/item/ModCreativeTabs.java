/*
 * Registers one creative-mode tab in the croptopiajj namespace and fills it with drinks, jams and
 * nut butters. The tab is declared on a DeferredRegister. Its builder and display lambdas run only
 * when the registry event fires and when the tab's contents are built, so ModItems entries are
 * read after items exist, not while this class loads. register must be called with the mod event
 * bus before registration, or the tab never appears. A separate helper looks up items registered
 * by other mods, by id.
 */
package net.dalvotec.croptopiajj.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    /**
     * Queues creative tab entries and adds them to the game registry only once register(eventBus)
     * has attached it to the bus; entries declared here get ids such as
     * croptopiajj:croptopia_juice_and_jam.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "croptopiajj");

    /**
     * Holder for the tab. Calling get() before the registry event has filled it finds no value, so
     * read it only after registration. The icon is passed as a supplier, so ModItems.RHUBARB_JUICE
     * is resolved when the icon is first needed, not while this field initializes.
     */
    public static final Supplier<CreativeModeTab> CROPTOPIA_JUICE_AND_JAM = CREATIVE_MODE_TAB.register("croptopia_juice_and_jam",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.RHUBARB_JUICE.get()))
                    .title(Component.translatable("creativetab.croptopiajj.croptopia_juice_and_jam"))
                    .displayItems((pParameters, pOutput) -> {
                        // The order of accept calls is the order the slots appear in the tab. Each
                        // item must be added only once, because vanilla's display builder throws
                        // when the same stack is accepted twice.
                        pOutput.accept(ModItems.BEER);
                        pOutput.accept(ModItems.CIDER);
                        pOutput.accept(ModItems.COGNAC);
                        pOutput.accept(ModItems.GIN);
                        pOutput.accept(ModItems.HELLBREW);
                        pOutput.accept(ModItems.LIQUOR);
                        pOutput.accept(ModItems.MEAD);
                        pOutput.accept(ModItems.MOONSHINE);
                        pOutput.accept(ModItems.PORT);
                        pOutput.accept(ModItems.PUER);
                        pOutput.accept(ModItems.RUM);
                        pOutput.accept(ModItems.SAKE);
                        pOutput.accept(ModItems.SUJU);
                        pOutput.accept(ModItems.TEQUILA);
                        pOutput.accept(ModItems.VODKA);
                        pOutput.accept(ModItems.WHISKEY);
                        pOutput.accept(ModItems.WINE);

                        // Cocktails, smoothies and shakes follow the alcoholic drinks; within each
                        // group items are listed mostly alphabetically.
                        pOutput.accept(ModItems.BANANA_SMOOTHIE);
                        pOutput.accept(ModItems.BLACKBERRY_COCKTAIL);
                        pOutput.accept(ModItems.CHERRY_COCKTAIL);
                        pOutput.accept(ModItems.CHOCOLATE_MILKSHAKE);
                        pOutput.accept(ModItems.CURRANT_COCKTAIL);
                        pOutput.accept(ModItems.FRUIT_SMOOTHIE);
                        pOutput.accept(ModItems.HORCHATA);
                        pOutput.accept(ModItems.KALE_SMOOTHIE);
                        pOutput.accept(ModItems.MANGO_COCKTAIL);
                        pOutput.accept(ModItems.PEACH_COCKTAIL);
                        pOutput.accept(ModItems.STRAWBERRY_SMOOTHIE);

                        // Juices; a new juice only needs its ModItems entry and one accept call
                        // here to show in the tab.
                        pOutput.accept(ModItems.APPLE_JUICE);
                        pOutput.accept(ModItems.BEET_JUICE);
                        pOutput.accept(ModItems.BLUEBERRY_JUICE);
                        pOutput.accept(ModItems.CACTUS_JUICE);
                        pOutput.accept(ModItems.CANTALOUPE_JUICE);
                        pOutput.accept(ModItems.CARAMBOLA_JUICE);
                        pOutput.accept(ModItems.CARROT_JUICE);
                        pOutput.accept(ModItems.CHERRY_JUICE);
                        pOutput.accept(ModItems.CHORUS_JUICE);
                        pOutput.accept(ModItems.CRANBERRY_JUICE);
                        pOutput.accept(ModItems.CUCUMBER_JUICE);
                        pOutput.accept(ModItems.GRAPEFRUIT_JUICE);
                        pOutput.accept(ModItems.GRAPE_JUICE);
                        pOutput.accept(ModItems.KIWI_JUICE);
                        pOutput.accept(ModItems.LEMONADE);
                        pOutput.accept(ModItems.LIMEADE);
                        pOutput.accept(ModItems.LUMINOUS_JUICE);
                        pOutput.accept(ModItems.MELON_JUICE);
                        pOutput.accept(ModItems.ORANGE_JUICE);
                        pOutput.accept(ModItems.PEACH_JUICE);
                        pOutput.accept(ModItems.PEAR_JUICE);
                        pOutput.accept(ModItems.PINEAPPLE_JUICE);
                        pOutput.accept(ModItems.PLUM_JUICE);
                        pOutput.accept(ModItems.PUMPKIN_JUICE);
                        pOutput.accept(ModItems.RASPBERRY_JUICE);
                        pOutput.accept(ModItems.RHUBARB_JUICE);
                        pOutput.accept(ModItems.SAGUARO_JUICE);
                        pOutput.accept(ModItems.SPINACH_JUICE);
                        pOutput.accept(ModItems.SWEET_BERRIES_JUICE);
                        pOutput.accept(ModItems.TOMATO_JUICE);
                        pOutput.accept(ModItems.VEGETABLE_JUICE);


                        pOutput.accept(ModItems.APPLE_JAM);
                        pOutput.accept(ModItems.APRICOT_JAM);
                        pOutput.accept(ModItems.BLACKBERRY_JAM);
                        pOutput.accept(ModItems.BLUEBERRY_JAM);
                        // Butters sit inside the jam group rather than in a group of their own, so
                        // new spreads can be slotted in beside the jams.
                        pOutput.accept(ModItems.COCOA_BUTTER);
                        pOutput.accept(ModItems.CANTALOUPE_JAM);
                        pOutput.accept(ModItems.CARAMBOLA_JAM);
                        pOutput.accept(ModItems.CARROT_JAM);
                        pOutput.accept(ModItems.CHERRY_JAM);
                        pOutput.accept(ModItems.CHORUS_JAM);
                        pOutput.accept(ModItems.CRANBERRY_JAM);
                        pOutput.accept(ModItems.CURRANT_JAM);
                        pOutput.accept(ModItems.DATE_JAM);
                        pOutput.accept(ModItems.ELDERBERRY_JAM);
                        pOutput.accept(ModItems.FIG_JAM);
                        pOutput.accept(ModItems.GETEUSUS_JAM);
                        pOutput.accept(ModItems.GRAPEFRUIT_JAM);
                        pOutput.accept(ModItems.GRAPE_JAM);
                        pOutput.accept(ModItems.KIWI_JAM);
                        pOutput.accept(ModItems.KUMQUAT_JAM);
                        pOutput.accept(ModItems.LEMON_IMMOBAL_JAM);
                        pOutput.accept(ModItems.NECTARINE_JAM);
                        pOutput.accept(ModItems.ORANGE_JAM);
                        pOutput.accept(ModItems.PEACH_JAM);
                        pOutput.accept(ModItems.PEANUT_BUTTER);
                        pOutput.accept(ModItems.PEAR_JAM);
                        pOutput.accept(ModItems.PERSIMMON_JAM);
                        pOutput.accept(ModItems.PHYSALIS_JAM);
                        pOutput.accept(ModItems.PINEAPPLE_JAM);
                        pOutput.accept(ModItems.PLUM_JAM);
                        pOutput.accept(ModItems.RASPBERRY_JAM);
                        pOutput.accept(ModItems.STRAWBERRY_JAM);
                        pOutput.accept(ModItems.SWEET_BERRY_JAM);
                        pOutput.accept(ModItems.WALNUT_BUTTER);
                        pOutput.accept(ModItems.YAM_JAM);

                    }).build());

    /**
     * Looks up an item registered by any mod from its namespace and path; for example
     * ("examplemod", "apple") becomes examplemod:apple. It reads the live item registry, so it
     * only finds items once registration is complete. For an id nobody registered, the defaulted
     * item registry returns air rather than null. fromNamespaceAndPath throws if either string has
     * characters a resource location does not allow.
     */
    public static Item getOtherModItem(String othermod, String item_name) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(othermod, item_name));
    }


    /**
     * Call once with the mod event bus while the mod is being constructed; without it the tab is
     * never added and the CROPTOPIA_JUICE_AND_JAM holder stays empty.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
