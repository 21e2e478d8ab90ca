/*
 * Base for drink items. It only changes the use animation to drinking and leaves consumption to
 * the Item behaviour.
 */
package net.dalvotec.croptopiajj.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class ItemDrink extends Item {

    public ItemDrink(Item.Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        // Animación de bebida
        return UseAnim.DRINK;
    }
}
