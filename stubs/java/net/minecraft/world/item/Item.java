/*
 * Stand-in for Minecraft's Item: its food, what finishing its use does (eating, for a food), its
 * use animation and its tooltip lines. Stack limits and name colours are not rebuilt.
 */
package net.minecraft.world.item;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    @Nullable
    final FoodProperties food;

    public Item(Item.Properties properties) {
        this.food = properties.food;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        FoodProperties food = stack.getFoodProperties(livingEntity);
        return food != null ? livingEntity.eat(level, stack, food) : stack;
    }

    public UseAnim getUseAnimation(ItemStack stack) {
        return stack.getFoodProperties(null) != null ? UseAnim.EAT : UseAnim.NONE;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
    }

    public String getDescriptionId() {
        return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item");
    }

    public Component getName(ItemStack stack) {
        return Component.translatable(getDescriptionId());
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        @Nullable
        private FoodProperties food;

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }

        /**
         * Ignored here, while the game's properties set the item's maximum stack size from it.
         */
        public Properties stacksTo(int maxStackSize) {
            return this;
        }

        /**
         * Ignored here, while the game's properties keep it for the name colour.
         */
        public Properties rarity(Rarity rarity) {
            return this;
        }
    }
}
