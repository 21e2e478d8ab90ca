/*
 * Stand-in for Minecraft's RecipeCategory: the recipe book group a generated recipe belongs to.
 */
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc");

    private final String recipeFolderName;

    RecipeCategory(String recipeFolderName) {
        this.recipeFolderName = recipeFolderName;
    }

    public String getFolderName() {
        return recipeFolderName;
    }
}
