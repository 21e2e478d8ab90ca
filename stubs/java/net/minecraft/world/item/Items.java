/*
 * Stand-in for Minecraft's Items: the game's items that the mod and its recipes name.
 */
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Every item here has empty properties, so none of them is a food. In the game, apple, beetroot,
 * carrot, chorus fruit, glow berries, honey bottle and sweet berries can be eaten.
 */
public class Items {
    public static final Item AIR = registerItem("air", new Item(new Item.Properties()));
    public static final Item APPLE = registerItem("apple", new Item(new Item.Properties()));
    public static final Item BEETROOT = registerItem("beetroot", new Item(new Item.Properties()));
    public static final Item BROWN_MUSHROOM = registerItem("brown_mushroom", new Item(new Item.Properties()));
    public static final Item CACTUS = registerItem("cactus", new Item(new Item.Properties()));
    public static final Item CARROT = registerItem("carrot", new Item(new Item.Properties()));
    public static final Item CHORUS_FRUIT = registerItem("chorus_fruit", new Item(new Item.Properties()));
    public static final Item COCOA_BEANS = registerItem("cocoa_beans", new Item(new Item.Properties()));
    public static final Item ENDER_PEARL = registerItem("ender_pearl", new Item(new Item.Properties()));
    public static final Item FERN = registerItem("fern", new Item(new Item.Properties()));
    public static final Item GLASS_BOTTLE = registerItem("glass_bottle", new Item(new Item.Properties()));
    public static final Item GLOW_BERRIES = registerItem("glow_berries", new Item(new Item.Properties()));
    public static final Item HONEY_BOTTLE = registerItem("honey_bottle", new Item(new Item.Properties()));
    public static final Item ICE = registerItem("ice", new Item(new Item.Properties()));
    public static final Item NETHER_WART = registerItem("nether_wart", new Item(new Item.Properties()));
    public static final Item PHANTOM_MEMBRANE = registerItem("phantom_membrane", new Item(new Item.Properties()));
    public static final Item PUMPKIN = registerItem("pumpkin", new Item(new Item.Properties()));
    public static final Item SUGAR = registerItem("sugar", new Item(new Item.Properties()));
    public static final Item SWEET_BERRIES = registerItem("sweet_berries", new Item(new Item.Properties()));

    public static Item registerItem(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item);
    }
}
