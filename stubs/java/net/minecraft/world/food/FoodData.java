/*
 * Stand-in for Minecraft's FoodData: a player's food level (0 to 20) and saturation, which never
 * exceeds the food level.
 */
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void eat(FoodProperties food) {
        foodLevel = Math.max(0, Math.min(food.nutrition() + foodLevel, 20));
        saturationLevel = Math.max(0, Math.min(food.saturation() + saturationLevel, foodLevel));
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturation(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
