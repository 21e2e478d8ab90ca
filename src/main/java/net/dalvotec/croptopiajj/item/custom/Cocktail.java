/*
 * Drinks that clear every effect on the drinker and play the drinking animation. The class extends
 * Item directly rather than the drink base.
 */
package net.dalvotec.croptopiajj.item.custom;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class Cocktail extends Item {

    public Cocktail(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Quitar todos los efectos de la entidad
        entity.removeAllEffects();

        // Effects are cleared first, then the base item's own finishing runs. An empty stack is
        // swapped for air on return.
        super.finishUsingItem(stack, level, entity);

        return stack.isEmpty() ? new ItemStack(Items.AIR) : stack;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        // Animación de bebida
        return UseAnim.DRINK;
    }
}
