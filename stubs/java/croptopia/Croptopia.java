/*
 * Stand-in for the croptopia mod, which this mod builds on and partly replaces: registers under
 * croptopia: the items the mod names by id, as plain items, lists them in a creative tab of its
 * own and fills its drinks tag. Its recipes are data, in stubs/resources/data/croptopia/recipe.
 */
package croptopia;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("croptopia")
public class Croptopia {
    public static final TagKey<Item> DRINKS = ItemTags.create(ResourceLocation.fromNamespaceAndPath("croptopia", "drinks"));

    private static final List<String> ITEM_IDS = List.of(
            "apple_juice", "apricot", "apricot_jam", "banana_smoothie", "beer", "blackberry", "blackberry_jam",
            "blueberry", "blueberry_jam", "cantaloupe", "celery", "cherry", "cherry_jam", "chocolate_milkshake",
            "cooking_pot", "cranberry", "cranberry_juice", "cucumber", "currant", "date", "elderberry",
            "elderberry_jam", "fig", "food_press", "fruit_smoothie", "ginger", "grape", "grape_jam",
            "grape_juice", "grapefruit", "honeydew", "horchata", "kale_smoothie", "kiwi", "kumquat", "lemon",
            "lemonade", "lettuce", "limeade", "mango", "mead", "melon_juice", "nectarine", "orange",
            "orange_juice", "peach", "peach_jam", "peanut", "peanut_butter", "pear", "persimmon", "pineapple",
            "pineapple_juice", "plum", "raspberry", "raspberry_jam", "rhubarb", "rice", "rum", "saguaro",
            "saguaro_juice", "spinach", "starfruit", "strawberry", "strawberry_jam", "strawberry_smoothie",
            "tomatillo", "tomato_juice", "walnut", "wine", "yam", "yam_jam");

    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("croptopia");
    private static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "croptopia");

    public Croptopia(IEventBus modEventBus) {
        // Each id becomes a plain Item with default properties, so none can be eaten or drunk,
        // unlike the croptopia mod's foods and drinks. These 72 ids are also only part of what
        // that mod registers.
        List<DeferredItem<Item>> items = ITEM_IDS.stream().map(id -> ITEMS.register(id, () -> new Item(new Item.Properties()))).toList();
        CREATIVE_MODE_TABS.register("croptopia", () -> CreativeModeTab.builder()
                .icon(() -> items.getFirst().toStack())
                .title(Component.translatable("itemGroup.croptopia"))
                .displayItems((parameters, output) -> items.forEach(output::accept))
                .build());
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        // The tag as croptopia's data pack fills it.
        modEventBus.addListener(FMLCommonSetupEvent.class, event -> BuiltInRegistries.ITEM.bindTag(DRINKS, List.of(
                item("beer"), item("mead"), item("rum"), item("wine"))));
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("croptopia", id));
    }
}
