/*
 * Stand-in for Minecraft's Player: its inventory and food, eating with the food's container given
 * back, and the player tick event NeoForge posts after each tick.
 */
package net.minecraft.world.entity.player;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();

    public Player(Level level) {
        super(level);
    }

    @Override
    public void tick() {
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    public Inventory getInventory() {
        return inventory;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    /** The container comes back in place of a used-up stack, or else into the inventory. */
    @Override
    public ItemStack eat(Level level, ItemStack food, FoodProperties foodProperties) {
        foodData.eat(foodProperties);
        ItemStack result = super.eat(level, food, foodProperties);
        Optional<ItemStack> container = foodProperties.usingConvertsTo();
        if (container.isPresent()) {
            if (result.isEmpty()) {
                return container.get().copy();
            }
            inventory.add(container.get().copy());
        }
        return result;
    }
}
