/*
 * Declares and registers the drink, cocktail, smoothie, juice, jam and nut-butter items of the
 * croptopiajj namespace through one NeoForge DeferredRegister. Each static field queues a name and
 * a constructor lambda in ITEMS while the class initialises. The lambdas run only after
 * register(IEventBus) has attached ITEMS to a bus and that bus fires the item registry event. Food
 * values come from ModFoodProperty constants. Every item whose name ends in _jam overrides
 * appendHoverText with a Shift-gated description, and all of them except chorus_jam also list the
 * effects of their own food constant in potion style.
 */
package net.dalvotec.croptopiajj.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dalvotec.croptopiajj.item.custom.ChorusJam;
import net.dalvotec.croptopiajj.item.custom.Cocktail;
import net.dalvotec.croptopiajj.item.custom.ItemDrink;

/**
 * Holds only static members. Java initialises the fields in declaration order the first time the
 * class is touched, which is usually the call to register. So every entry is already queued in
 * ITEMS before ITEMS.register(eventBus) runs. The registry event can only pick up entries that
 * were queued before it fires.
 */
public class ModItems {

    /**
     * Register for Item objects in the "croptopiajj" namespace. Each name passed to ITEMS.register
     * becomes the path of the registry id, so "cider" becomes croptopiajj:cider. Names must be
     * valid lowercase resource-location paths and unique within this register, because
     * DeferredRegister rejects a duplicate name.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("croptopiajj");

    /**
     * Every alcoholic drink is an ItemDrink that shares the one ModFoodProperty.ALCOHOL instance,
     * so editing that constant changes all of them together. The supplier builds a new ItemDrink
     * only when the registry event calls it. stacksTo(16) caps a stack at 16 items instead of the
     * default 64. The field is typed DeferredItem<Item>, so callers see a plain Item and must cast
     * to reach ItemDrink members.
     */
    public static final DeferredItem<Item> CIDER = ITEMS.register("cider",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> COGNAC = ITEMS.register("cognac",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> GIN = ITEMS.register("gin",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> HELLBREW = ITEMS.register("hellbrew",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> LIQUOR = ITEMS.register("liquor",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> MOONSHINE = ITEMS.register("moonshine",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> PORT = ITEMS.register("port",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> PUER = ITEMS.register("puer",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> SAKE = ITEMS.register("sake",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> SUJU = ITEMS.register("suju",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> TEQUILA = ITEMS.register("tequila",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> VODKA = ITEMS.register("vodka",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> WHISKEY = ITEMS.register("whiskey",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    /**
     * BEER through WINE follow the same ALCOHOL/ItemDrink pattern as the entries above. Their
     * place in this run affects only the order in which entries are queued, not their ids or
     * behaviour.
     */
    public static final DeferredItem<Item> BEER = ITEMS.register("beer",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> MEAD = ITEMS.register("mead",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> RUM = ITEMS.register("rum",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));
    public static final DeferredItem<Item> WINE = ITEMS.register("wine",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ALCOHOL).stacksTo(16)));

    /**
     * Cocktails are built from the Cocktail class with ModFoodProperty.COCKTAIL rather than from
     * ItemDrink. Any consuming behaviour they have therefore comes from Cocktail, and none of them
     * customises its tooltip here.
     */
    public static final DeferredItem<Item> CHERRY_COCKTAIL = ITEMS.register("cherry_cocktail",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> BLACKBERRY_COCKTAIL = ITEMS.register("blackberry_cocktail",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> MANGO_COCKTAIL = ITEMS.register("mango_cocktail",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> CURRANT_COCKTAIL = ITEMS.register("currant_cocktail",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> PEACH_COCKTAIL = ITEMS.register("peach_cocktail",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));

    /**
     * The smoothies, the milkshake and horchata are also Cocktail instances on the COCKTAIL
     * constant, so in code they behave exactly like the cocktails above. Only the registry name
     * tells them apart, together with the model and translation entries that the game looks up
     * from that name.
     */
    public static final DeferredItem<Item> BANANA_SMOOTHIE = ITEMS.register("banana_smoothie",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> CHOCOLATE_MILKSHAKE = ITEMS.register("chocolate_milkshake",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> FRUIT_SMOOTHIE = ITEMS.register("fruit_smoothie",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> HORCHATA = ITEMS.register("horchata",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> KALE_SMOOTHIE = ITEMS.register("kale_smoothie",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));
    public static final DeferredItem<Item> STRAWBERRY_SMOOTHIE = ITEMS.register("strawberry_smoothie",
            () -> new Cocktail(new Item.Properties().food(ModFoodProperty.COCKTAIL).stacksTo(16)));

    /**
     * Juices reuse ItemDrink with ModFoodProperty.JUICE, so a juice differs from an alcohol in
     * code only by the FoodProperties instance it carries. No juice overrides the tooltip, so each
     * shows only what ItemDrink and the base Item add.
     */
    public static final DeferredItem<Item> BEET_JUICE = ITEMS.register("beet_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> BLUEBERRY_JUICE = ITEMS.register("blueberry_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> CACTUS_JUICE = ITEMS.register("cactus_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> CANTALOUPE_JUICE = ITEMS.register("cantaloupe_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> CARAMBOLA_JUICE = ITEMS.register("carambola_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> CARROT_JUICE = ITEMS.register("carrot_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> CHERRY_JUICE = ITEMS.register("cherry_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    /**
     * CHORUS_JUICE is a plain ItemDrink on the shared JUICE constant. Unlike CHORUS_JAM further
     * down, it is not built from ChorusJam and adds no blue tooltip line.
     */
    public static final DeferredItem<Item> CHORUS_JUICE = ITEMS.register("chorus_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> CUCUMBER_JUICE = ITEMS.register("cucumber_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> GRAPEFRUIT_JUICE = ITEMS.register("grapefruit_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> KIWI_JUICE = ITEMS.register("kiwi_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> LUMINOUS_JUICE = ITEMS.register("luminous_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> PEACH_JUICE = ITEMS.register("peach_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> PEAR_JUICE = ITEMS.register("pear_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> PLUM_JUICE = ITEMS.register("plum_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> PUMPKIN_JUICE = ITEMS.register("pumpkin_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> RASPBERRY_JUICE = ITEMS.register("raspberry_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> RHUBARB_JUICE = ITEMS.register("rhubarb_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> SPINACH_JUICE = ITEMS.register("spinach_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> SWEET_BERRIES_JUICE = ITEMS.register("sweet_berries_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> VEGETABLE_JUICE = ITEMS.register("vegetable_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    /**
     * The juices from APPLE_JUICE onward use the same JUICE/ItemDrink pattern. Adding another
     * juice needs only a new field with a unique name plus matching model and language entries.
     */
    public static final DeferredItem<Item> APPLE_JUICE = ITEMS.register("apple_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> CRANBERRY_JUICE = ITEMS.register("cranberry_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> GRAPE_JUICE = ITEMS.register("grape_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> LEMONADE = ITEMS.register("lemonade",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> LIMEADE = ITEMS.register("limeade",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> MELON_JUICE = ITEMS.register("melon_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> ORANGE_JUICE = ITEMS.register("orange_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> PINEAPPLE_JUICE = ITEMS.register("pineapple_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> SAGUARO_JUICE = ITEMS.register("saguaro_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));
    public static final DeferredItem<Item> TOMATO_JUICE = ITEMS.register("tomato_juice",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JUICE).stacksTo(16)));

    /**
     * APPLE_JAM is an anonymous subclass of ItemDrink created inside the supplier, so the tooltip
     * override belongs to the registered item object itself. ModFoodProperty.APPLE_JAM is named
     * twice, once in food() and once in the override. Both places must name the same constant, or
     * the tooltip will list another food's effects.
     */
    public static final DeferredItem<Item> APPLE_JAM = ITEMS.register("apple_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.APPLE_JAM).stacksTo(16)){
                // The client calls this while building the stack's tooltip. The list passed in
                // already holds the lines the caller added first, such as the item name, and every
                // add below appends under them in call order.
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    // Screen.hasShiftDown reads the live keyboard state, so the same stack shows
                    // different lines depending on whether Shift is held when the tooltip is
                    // rebuilt. Nothing is stored on the item or the stack to remember the choice.
                    if (Screen.hasShiftDown()) {
                        // The description text comes from the language file under this key. A key
                        // with no entry is displayed as the raw key string, so a new jam copied
                        // from this block needs its own .shift_down entry.
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.apple_jam.shift_down"));
                        // The empty component adds a blank spacer line that separates the
                        // description or hint from the lines that follow.
                        tooltipComponents.add(Component.empty());
                    } else {
                        // Without Shift, only a dark-gray hint is shown, taken from the key
                        // tooltip.croptopiajj.hold_shift that every jam override shares. Editing
                        // that one language entry changes the hint on all jams at once.
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    // Calling super after the custom lines places whatever ItemDrink's
                    // appendHoverText adds, possibly nothing, between the description and the
                    // effect list. Moving this call changes the visible order but not the content.
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    // Builds the effect list from the same FoodProperties that food() was given
                    // above. Each PossibleEffect is reduced to its MobEffectInstance and its
                    // probability is dropped, so an effect that applies only sometimes is still
                    // listed as certain. If the constant has no effects, the list is empty.
                    List< MobEffectInstance > effects = ModFoodProperty.APPLE_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    // PotionContents.addPotionTooltip formats the effects the way vanilla potions
                    // show them and feeds each line into the list through the method reference.
                    // The 1.0F duration factor leaves durations unscaled, and 20.0F is the tick
                    // rate used to turn ticks into time. For example, a 600-tick effect is shown
                    // as 30 seconds (600 / 20). An empty list makes vanilla print its no-effects
                    // line instead.
                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * COCOA_BUTTER uses the generic JAM constant and has no tooltip override, so it shows neither
     * the Shift hint nor an effect list. WALNUT_BUTTER, PEANUT_BUTTER and CHORUS_JAM share that
     * same constant.
     */
    public static final DeferredItem<Item> COCOA_BUTTER = ITEMS.register("cocoa_butter",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JAM).stacksTo(16)));
    /**
     * CANTALOUPE_JAM adds rarity(Rarity.UNCOMMON), which changes only the rarity reported for its
     * stacks, such as the colour of the item name. Its food data and effect list both come from
     * the CANTALOUPE_JAM constant, as in APPLE_JAM.
     */
    public static final DeferredItem<Item> CANTALOUPE_JAM = ITEMS.register("cantaloupe_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.CANTALOUPE_JAM).rarity(Rarity.UNCOMMON).stacksTo(16)) {
                // This override names its parameters tooltips and flag instead of
                // tooltipComponents and tooltipFlag. The behaviour is the same, but code pasted
                // between overrides must be renamed to compile.
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltips, TooltipFlag flag) {
                    if (Screen.hasShiftDown()) {
                        // The key is built from the registry name cantaloupe_jam. Renaming the
                        // item therefore means renaming this key and its language entry together,
                        // or the raw key will show.
                        tooltips.add(Component.translatable("tooltip.croptopiajj.cantaloupe_jam.shift_down"));
                        tooltips.add(Component.empty());
                    } else {
                        tooltips.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltips.add(Component.empty());
                    }
                    // super is ItemDrink's method here as well. It receives the same list object,
                    // so its lines land between the blank spacer and the effects.
                    super.appendHoverText(itemStack, context, tooltips, flag);
                    List< MobEffectInstance > effects = ModFoodProperty.CANTALOUPE_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    // tooltips::add sends each formatted effect line straight into the list. The
                    // effects therefore always end up last, after anything super added.
                    PotionContents.addPotionTooltip(effects, tooltips::add, 1.0F, 20.0F);
                }
            });
    /**
     * CARAMBOLA_JAM sets no rarity, so it keeps the common default, unlike cantaloupe. The
     * CARAMBOLA_JAM constant drives both its food data and its listed effects.
     */
    public static final DeferredItem<Item> CARAMBOLA_JAM = ITEMS.register("carambola_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.CARAMBOLA_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    // The Shift test is made separately in every override. Changing which key
                    // reveals the description means editing each block, because they share no
                    // helper.
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.carambola_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.CARAMBOLA_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * CARROT_JAM repeats one name in several places: the registry string, the shift_down key and
     * the CARROT_JAM constant passed to both food() and the effect stream. A new jam copied from
     * this block must change every one of them.
     */
    public static final DeferredItem<Item> CARROT_JAM = ITEMS.register("carrot_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.CARROT_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.carrot_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    // Reads the constant directly instead of asking the stack for its food data.
                    // Per-stack changes to food data therefore never reach this list, which always
                    // reflects the CARROT_JAM constant.
                    List< MobEffectInstance > effects = ModFoodProperty.CARROT_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * CHORUS_JAM is built from ChorusJam rather than ItemDrink and uses the generic JAM food
     * constant with uncommon rarity. Its override keeps the Shift-gated description but builds no
     * effect list, so no effects from the JAM constant are shown.
     */
    public static final DeferredItem<Item> CHORUS_JAM = ITEMS.register("chorus_jam",
            () -> new ChorusJam(new Item.Properties().food(ModFoodProperty.JAM).rarity(Rarity.UNCOMMON).stacksTo(16)) {
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.chorus_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    // The blue chorus_jam line is added on every tooltip build, with or without
                    // Shift. Because it comes before super, it sits above any lines ChorusJam's
                    // own appendHoverText adds.
                    tooltipComponents.add(Component.translatable("tooltip.croptopiajj.chorus_jam").withStyle(ChatFormatting.BLUE));
                    // Here super is ChorusJam.appendHoverText rather than ItemDrink's, so whatever
                    // ChorusJam adds appears last in this tooltip.
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                }
            });
    /**
     * CRANBERRY_JAM traced: without Shift the tooltip reads the caller's lines, the gray hint, a
     * blank line, ItemDrink's lines, then the CRANBERRY_JAM effects. With Shift, the hint is
     * replaced by the cranberry description and everything else stays the same.
     */
    public static final DeferredItem<Item> CRANBERRY_JAM = ITEMS.register("cranberry_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.CRANBERRY_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.cranberry_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.CRANBERRY_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * CURRANT_JAM builds its effect list from the constant on every tooltip build. Editing the
     * effects of ModFoodProperty.CURRANT_JAM therefore updates both the food data and this tooltip
     * without any change to this class.
     */
    public static final DeferredItem<Item> CURRANT_JAM = ITEMS.register("currant_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.CURRANT_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.currant_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    // Stream.toList() returns an unmodifiable list. Here it is only iterated by
                    // addPotionTooltip and never kept after the call returns.
                    List< MobEffectInstance > effects = ModFoodProperty.CURRANT_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * DATE_JAM has no rarity call and a constant of its own. Only the constant and the translation
     * key set it apart from the neighbouring jam blocks.
     */
    public static final DeferredItem<Item> DATE_JAM = ITEMS.register("date_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.DATE_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.date_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.DATE_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * FIG_JAM passes itemStack only to super, so its custom lines ignore any data on the stack.
     * Two fig_jam stacks always get identical description and effect lines.
     */
    public static final DeferredItem<Item> FIG_JAM = ITEMS.register("fig_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.FIG_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.fig_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.FIG_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();


                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * GETEUSUS_JAM uses the same spelling in the registry id, the shift_down key and the
     * ModFoodProperty constant. All three lookups must keep agreeing for the item, its text and
     * its effects to line up.
     */
    public static final DeferredItem<Item> GETEUSUS_JAM = ITEMS.register("geteusus_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.GETEUSUS_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.geteusus_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.GETEUSUS_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * GRAPEFRUIT_JAM's custom lines ignore context and tooltipFlag, which go only to super.
     * Advanced tooltips therefore change nothing in what this block itself adds.
     */
    public static final DeferredItem<Item> GRAPEFRUIT_JAM = ITEMS.register("grapefruit_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.GRAPEFRUIT_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.grapefruit_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.GRAPEFRUIT_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * In KIWI_JAM only the hint line gets an explicit style (DARK_GRAY). The description line
     * carries no style of its own, so any colour it has must come from formatting in the language
     * entry.
     */
    public static final DeferredItem<Item> KIWI_JAM = ITEMS.register("kiwi_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.KIWI_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.kiwi_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.KIWI_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * KUMQUAT_JAM adds a blank component in both branches, so exactly two lines come before super
     * whether or not Shift is held. Code that counts tooltip lines sees the same length either
     * way.
     */
    public static final DeferredItem<Item> KUMQUAT_JAM = ITEMS.register("kumquat_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.KUMQUAT_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.kumquat_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.KUMQUAT_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * LEMON_IMMOBAL_JAM uses the name as it stands in the registry id, the translation key and the
     * food constant. All three must match exactly.
     */
    public static final DeferredItem<Item> LEMON_IMMOBAL_JAM = ITEMS.register("lemon_immobal_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.LEMON_IMMOBAL_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.lemon_immobal_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.LEMON_IMMOBAL_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * NECTARINE_JAM shows how the dropped probability plays out. If its constant held one effect
     * with a 0.5 chance, that effect would apply only sometimes, yet it would be listed on every
     * tooltip build.
     */
    public static final DeferredItem<Item> NECTARINE_JAM = ITEMS.register("nectarine_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.NECTARINE_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.nectarine_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.NECTARINE_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * ORANGE_JAM uses a duration factor of 1.0F, so each listed time equals the effect's own
     * duration. With 0.5F instead, a 400-tick effect would show as 10 seconds rather than 20.
     */
    public static final DeferredItem<Item> ORANGE_JAM = ITEMS.register("orange_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ORANGE_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.orange_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.ORANGE_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * PEAR_JAM calls super after its custom lines but before adding the effects. ItemDrink's
     * method therefore runs while the effect lines are not yet in the list and cannot see or
     * reorder them.
     */
    public static final DeferredItem<Item> PEAR_JAM = ITEMS.register("pear_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.PEAR_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.pear_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.PEAR_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * PERSIMMON_JAM repeats the apple layout with the PERSIMMON_JAM constant on both sides and the
     * persimmon_jam.shift_down key.
     */
    public static final DeferredItem<Item> PERSIMMON_JAM = ITEMS.register("persimmon_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.PERSIMMON_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.persimmon_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.PERSIMMON_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * PHYSALIS_JAM's effect stream must name PHYSALIS_JAM, matching the constant passed to food()
     * in the supplier above it.
     */
    public static final DeferredItem<Item> PHYSALIS_JAM = ITEMS.register("physalis_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.PHYSALIS_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.physalis_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.PHYSALIS_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * PINEAPPLE_JAM's tooltip is rebuilt from the keyboard state and the PINEAPPLE_JAM constant
     * each time. Nothing is cached between builds.
     */
    public static final DeferredItem<Item> PINEAPPLE_JAM = ITEMS.register("pineapple_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.PINEAPPLE_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.pineapple_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.PINEAPPLE_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * PLUM_JAM keeps the default rarity and stack size 16. Its description key is
     * plum_jam.shift_down.
     */
    public static final DeferredItem<Item> PLUM_JAM = ITEMS.register("plum_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.PLUM_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.plum_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.PLUM_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * The jam's registry name is sweet_berry_jam, while the juice above is sweet_berries_juice.
     * They are separate ids with separate translation keys, and the food constant here is
     * SWEET_BERRY_JAM.
     */
    public static final DeferredItem<Item> SWEET_BERRY_JAM = ITEMS.register("sweet_berry_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.SWEET_BERRY_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.sweet_berry_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.SWEET_BERRY_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * WALNUT_BUTTER is a plain ItemDrink on the generic JAM constant. Like the other butters, it
     * shows no Shift hint and no effect list.
     */
    public static final DeferredItem<Item> WALNUT_BUTTER = ITEMS.register("walnut_butter",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JAM).stacksTo(16)));

    /**
     * APRICOT_JAM repeats the apple layout with its own APRICOT_JAM constant and key. Its position
     * after WALNUT_BUTTER affects only the queue order.
     */
    public static final DeferredItem<Item> APRICOT_JAM = ITEMS.register("apricot_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.APRICOT_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.apricot_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.APRICOT_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * BLACKBERRY_JAM reads its effects from BLACKBERRY_JAM, the same constant given to food(). If
     * its effect list is empty, the tooltip ends with vanilla's no-effects line.
     */
    public static final DeferredItem<Item> BLACKBERRY_JAM = ITEMS.register("blackberry_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.BLACKBERRY_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.blackberry_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.BLACKBERRY_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * BLUEBERRY_JAM uses the shared hold_shift hint, like every jam override, and its own
     * blueberry_jam.shift_down description.
     */
    public static final DeferredItem<Item> BLUEBERRY_JAM = ITEMS.register("blueberry_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.BLUEBERRY_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.blueberry_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.BLUEBERRY_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * CHERRY_JAM is an ItemDrink subclass. Unlike CHERRY_COCKTAIL, which is a Cocktail on the
     * COCKTAIL constant, it carries its own CHERRY_JAM food constant and tooltip override.
     */
    public static final DeferredItem<Item> CHERRY_JAM = ITEMS.register("cherry_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.CHERRY_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.cherry_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.CHERRY_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * ELDERBERRY_JAM uses the ELDERBERRY_JAM constant for both its food data and its listed
     * effects, with the elderberry_jam.shift_down key.
     */
    public static final DeferredItem<Item> ELDERBERRY_JAM = ITEMS.register("elderberry_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.ELDERBERRY_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.elderberry_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.ELDERBERRY_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * GRAPE_JAM keeps the default rarity. Its description key and constant both derive from
     * grape_jam.
     */
    public static final DeferredItem<Item> GRAPE_JAM = ITEMS.register("grape_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.GRAPE_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.grape_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.GRAPE_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * PEACH_JAM repeats the layout with the PEACH_JAM constant. Its 1.0F and 20.0F arguments show
     * a 200-tick effect as 10 seconds.
     */
    public static final DeferredItem<Item> PEACH_JAM = ITEMS.register("peach_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.PEACH_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.peach_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.PEACH_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * PEANUT_BUTTER, like the other butters, is a plain ItemDrink on the generic JAM constant with
     * no tooltip override.
     */
    public static final DeferredItem<Item> PEANUT_BUTTER = ITEMS.register("peanut_butter",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.JAM).stacksTo(16)));
    /**
     * RASPBERRY_JAM lists the effects of RASPBERRY_JAM. The raspberry_jam.shift_down entry
     * supplies the Shift description.
     */
    public static final DeferredItem<Item> RASPBERRY_JAM = ITEMS.register("raspberry_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.RASPBERRY_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.raspberry_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.RASPBERRY_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * STRAWBERRY_JAM follows the same pattern. Keep STRAWBERRY_JAM in both food() and the effect
     * stream.
     */
    public static final DeferredItem<Item> STRAWBERRY_JAM = ITEMS.register("strawberry_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.STRAWBERRY_JAM).stacksTo(16)){
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.strawberry_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.STRAWBERRY_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });
    /**
     * YAM_JAM is one of the uncommon jams, alongside cantaloupe and chorus. Like cantaloupe, and
     * unlike chorus, it still lists the effects of its own YAM_JAM constant.
     */
    public static final DeferredItem<Item> YAM_JAM = ITEMS.register("yam_jam",
            () -> new ItemDrink(new Item.Properties().food(ModFoodProperty.YAM_JAM).rarity(Rarity.UNCOMMON).stacksTo(16)) {
                @Override
                public void appendHoverText(ItemStack itemStack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                    if (Screen.hasShiftDown()) {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.yam_jam.shift_down"));
                        tooltipComponents.add(Component.empty());
                    } else {
                        tooltipComponents.add(Component.translatable("tooltip.croptopiajj.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
                        tooltipComponents.add(Component.empty());
                    }
                    super.appendHoverText(itemStack, context, tooltipComponents, tooltipFlag);
                    List< MobEffectInstance > effects = ModFoodProperty.YAM_JAM.effects()
                            .stream()
                            .map(FoodProperties.PossibleEffect::effect)
                            .toList();

                    PotionContents.addPotionTooltip(effects, tooltipComponents::add, 1.0F, 20.0F);
                }
            });

    /**
     * Call this once during mod construction, passing the bus that fires the registry event,
     * normally the mod event bus. Calling this static method initialises the class first, so every
     * field above has queued its entry before ITEMS is attached.
     */
    public static void register(IEventBus eventBus) {
        // Hooks ITEMS to the bus so the suppliers run during the item RegisterEvent and the
        // DeferredItem handles resolve. Calling get() on any of them before that event fails,
        // because the item does not exist yet.
        ITEMS.register(eventBus);
    }
}
