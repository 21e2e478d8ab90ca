package net.dalvotec.croptopiajj.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapedRecipePattern;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.dalvotec.croptopiajj.CroptopiaJJ;

public class ModReplaceItems {
    /**
     * Shared by every call: replaceItem sets it, and replaceRecipesItem reads it. A direct call to
     * replaceRecipesItem uses whatever value the last replaceItem call left here, which is false
     * if replaceItem has never run.
     */
    private static boolean DELETE_RESULT_RECIPES;

    /**
     * Главный метод замены предмета.
     * Замена предметов в рецептах и выпадающих предметов.
     *
     * @param oldItem           старый предмет, замену которого тебе нужно произвести.
     * @param newItem           новый предмет, на котором будет заменён старый предмет.
     * @param event             события старта сервера, отсюда берётся текущий сервер и в нём текущий список рецептов.
     * @param deleteResultRecipes удаляет рецепты, результатом которых является старый предмет.
     */
    public static void replaceItem(Item oldItem, Item newItem, ServerStartingEvent event, boolean deleteResultRecipes) {
        // This must be set before replaceRecipesItem runs, because that method reads the flag
        // instead of taking a parameter.
        DELETE_RESULT_RECIPES = deleteResultRecipes;
        replaceRecipesItem(oldItem, newItem, event);    // Метод замены старого предмета на новый в рецептах (при вызове будет сам прогрузить список рецептов).
        replaceDropsItem(oldItem, newItem, event);      // Замена в выпадающих с блоков предметах (пока пустая).
        replaceMobDropsItem(oldItem, newItem, event);   // Замена в дропе мобов (пока пустая).
        replaceChestLootItem(oldItem, newItem, event);   // Замена в луте сундуков (пока пустая).
    }

    /**
     * Метод замены рецептов.
     *
     * @param oldItem старый предмет, замену которого тебе нужно произвести
     * @param newItem новый предмет, на котором будет заменён старый предмет.
     * @param event   события старта сервера, отсюда берётся текущий сервер и в нём текущий список рецептов.
     */
    public static void replaceRecipesItem(Item oldItem, Item newItem, ServerStartingEvent event) {

        RecipeManager recipeManager = event.getServer().getRecipeManager();

        // Новый список рецептов, который будет перезаписан с оригинальными, модифицированными или с удалёнными рецептами.
        List<RecipeHolder<?>> newRecipes = new ArrayList<>();

        // Перебираем текущие рецепты и собираем из них новый список.
        for (RecipeHolder<?> recipeHolder : recipeManager.getRecipes()) {

            Recipe<?> recipe = recipeHolder.value();
            ResourceLocation recipeId = recipeHolder.id();

            if (recipe instanceof CraftingRecipe craftingRecipe) {

                // Deletion is checked first. When the flag is on, a crafting recipe whose result
                // is the old item is dropped, even if its ingredients also contain the old item.
                if (DELETE_RESULT_RECIPES && containsCraftingOldItemResult(craftingRecipe, oldItem)) {
                    CroptopiaJJ.RECIPES_LOGGER.info("DELETE_RESULT_RECIPES: " + DELETE_RESULT_RECIPES + " рецепт не записан ID: " + recipeId);
                    continue;
                } else if (containsCraftingOldItem(craftingRecipe, oldItem) || containsCraftingOldItemResult(craftingRecipe, oldItem)) {
                    CroptopiaJJ.RECIPES_LOGGER.info("Изменяем рецепт: " + craftingRecipe + " ID: " + recipeId);

                    CraftingRecipe newRecipe = modifyCraftingRecipe(craftingRecipe, oldItem, newItem);
                    newRecipes.add(new RecipeHolder<>(recipeId, newRecipe));
                    continue;

                }
            }

            if (recipe instanceof AbstractCookingRecipe smeltingRecipe) {
                if (containsSmeltingOldItem(smeltingRecipe, oldItem) || containsSmeltingOldItemResult(smeltingRecipe, oldItem)) {
                    // Cooking recipes reach this check only when the ingredient or the result
                    // matched, so a deleted recipe always involved the old item.
                    if (DELETE_RESULT_RECIPES && containsSmeltingOldItemResult(smeltingRecipe, oldItem)) {
                        CroptopiaJJ.RECIPES_LOGGER.info("DELETE_RESULT_RECIPES: " + DELETE_RESULT_RECIPES + " рецепт не записан ID: " + recipeId);
                        continue;
                    } else {
                        CroptopiaJJ.RECIPES_LOGGER.info("Изменяем рецепт: " + smeltingRecipe + " ID: " + recipeId);

                        AbstractCookingRecipe newRecipe = modifySmeltingRecipe(smeltingRecipe, oldItem, newItem);
                        newRecipes.add(new RecipeHolder<>(recipeId, newRecipe));
                        continue;
                    }
                }
            }

            // Stonecutter recipes are matched only by their input. A stonecutter recipe whose
            // result is the old item stays unchanged here.
            if (recipe instanceof StonecutterRecipe stonecutterRecipe) {
                if (containsStonecutterOldItem(stonecutterRecipe, oldItem)) {
                    CroptopiaJJ.RECIPES_LOGGER.info("Изменяем рецепт: " + stonecutterRecipe + " ID: " + recipeId);

                    StonecutterRecipe newRecipe = modifyStonecutterRecipe(stonecutterRecipe, oldItem, newItem);
                    newRecipes.add(new RecipeHolder<>(recipeId, newRecipe));
                    continue;
                }
            }

            // Recipes that matched nothing, including crafting and cooking recipes whose checks
            // failed, are kept with their original holder and id.
            newRecipes.add(recipeHolder);
        }

        // Перезаписываем рецепты в менеджере рецептов
        recipeManager.replaceRecipes(newRecipes);
    }

    /**
     * Заготовка метода для замены предметов, выпадающих с блоков. Пока ничего не делает.
     *
     * @param oldItem старый предмет, замену которого тебе нужно произвести
     * @param newItem новый предмет, на котором будет заменён старый предмет.
     * @param event   событие старта сервера.
     */
    public static void replaceDropsItem(Item oldItem, Item newItem, ServerStartingEvent event) {
    }

    /**
     * Заготовка метода для замены выпадающих предметов с мобов. Пока ничего не делает.
     *
     * @param oldItem старый предмет, замену которого тебе нужно произвести
     * @param newItem новый предмет, на котором будет заменён старый предмет.
     * @param event   событие старта сервера.
     */
    public static void replaceMobDropsItem(Item oldItem, Item newItem, ServerStartingEvent event) {
    }

    /**
     * Заготовка метода для замены выпадающих предметов с сундуков лута. Пока ничего не делает.
     *
     * @param oldItem старый предмет, замену которого тебе нужно произвести
     * @param newItem новый предмет, на котором будет заменён старый предмет.
     * @param event   событие старта сервера.
     */
    public static void replaceChestLootItem(Item oldItem, Item newItem, ServerStartingEvent event) {
    }

    /**
     * Проверяем в рецепте, есть ли в нём предмет, который ты хочешь заменить.
     * Ингредиент, заданный тегом, не считается.
     *
     * @param craftingRecipe верстак рецепт
     * @param oldItem        old item
     * @return ответ да: true или нет: false
     */
    private static boolean containsCraftingOldItem(CraftingRecipe craftingRecipe, Item oldItem) {
        List<Ingredient> ingredients = craftingRecipe.getIngredients();
        for (Ingredient ingredient : ingredients) {
            // The probe stack holds a single old item.
            ItemStack findItem = new ItemStack(oldItem);
            if (ingredient.test(findItem)) {
                // An ingredient whose first value is a tag is passed over, and the later
                // ingredients are examined.
                if (Arrays.stream(ingredient.getValues()).toList().getFirst().getClass() == Ingredient.TagValue.class) {
                    continue;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Проверяем в рецепте, есть ли в нём предмет, который ты хочешь заменить.
     * Ингредиент, заданный тегом, не считается.
     *
     * @param smeltingRecipe переплавка рецепт
     * @param oldItem        old item
     * @return ответ да: true или нет: false
     */
    private static boolean containsSmeltingOldItem(AbstractCookingRecipe smeltingRecipe, Item oldItem) {
        // A cooking recipe has exactly one ingredient, at index 0.
        Ingredient oldIngredient = smeltingRecipe.getIngredients().get(0);
        if (oldIngredient.test(new ItemStack(oldItem))) {
            // A tag-based input is left alone. Only an ingredient listed item by item counts as
            // containing the old item.
            if (Arrays.stream(oldIngredient.getValues()).toList().getFirst().getClass() == Ingredient.TagValue.class) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Проверяем в рецепте, есть ли в нём предмет, который ты хочешь заменить.
     * Ингредиент, заданный тегом, не считается.
     *
     * @param stonecutterRecipe рецепт камнереза
     * @param oldItem           old item
     * @return ответ да: true или нет: false
     */
    private static boolean containsStonecutterOldItem(StonecutterRecipe stonecutterRecipe, Item oldItem) {
        Ingredient oldIngredient = stonecutterRecipe.getIngredients().get(0);
        if (oldIngredient.test(new ItemStack(oldItem))) {
            if (Arrays.stream(oldIngredient.getValues()).toList().getFirst().getClass() == Ingredient.TagValue.class) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Проверяем в результате рецепта, есть ли в нём предмет, который ты хочешь заменить.
     *
     * @param craftingRecipe верстак рецепт
     * @param oldItem        old item
     * @return ответ да: true или нет: false
     */
    private static boolean containsCraftingOldItemResult(CraftingRecipe craftingRecipe, Item oldItem) {
        // Only the item is compared. The result's count is ignored.
        return craftingRecipe.getResultItem(null).getItem() == oldItem;

    }

    /**
     * Проверяем в результате рецепта, есть ли в нём предмет, который ты хочешь заменить.
     *
     * @param smeltingRecipe переплавка рецепт
     * @param oldItem        old item
     * @return ответ да: true или нет: false
     */
    private static boolean containsSmeltingOldItemResult(AbstractCookingRecipe smeltingRecipe, Item oldItem) {
        return smeltingRecipe.getResultItem(null).getItem() == oldItem;

    }

    /**
     * Проверяем в результате рецепта, есть ли в нём предмет, который ты хочешь заменить.
     *
     * @param stonecutterRecipe рецепт камнереза
     * @param oldItem           old item
     * @return ответ да: true или нет: false
     */
    private static boolean containsStonecutterOldItemResult(StonecutterRecipe stonecutterRecipe, Item oldItem) {
        return stonecutterRecipe.getResultItem(null).getItem() == oldItem;

    }

    /**
     * Заменяет старый предмет на новый в новом рецепте и записывает рецепт как верстачный рецепт.
     *
     * @param craftingRecipe верстак рецепт
     * @param oldItem        old item
     * @param newItem        new item
     * @return изменённый рецепт
     */
    private static CraftingRecipe modifyCraftingRecipe(CraftingRecipe craftingRecipe, Item oldItem, Item newItem) {

        final List<Ingredient> ingredients = craftingRecipe.getIngredients();
        NonNullList<Ingredient> newIngredients = NonNullList.create();

        int resultCount = craftingRecipe.getResultItem(null).getCount();
        // The count is preserved: a recipe yielding 4 of the old item will yield 4 of the new
        // item. The new stack is built from the item alone, without other data from the old
        // result.
        ItemStack newResultItem = containsCraftingOldItemResult(craftingRecipe, oldItem) ? new ItemStack(newItem, resultCount) : craftingRecipe.getResultItem(null);

        for (Ingredient ingredient : ingredients) {
            // In any ingredient that accepts the old item, the old item gives way to the new one.
            // Its other items and its tags stay.
            if (ingredient.test(new ItemStack(oldItem))) {
                newIngredients.add(replaceInIngredient(ingredient, oldItem, newItem));
                continue;
            }
            newIngredients.add(ingredient);
        }

        // Преобразование в ShapedRecipe или ShapelessRecipe, в зависимости от типа рецепта
        if (craftingRecipe instanceof ShapedRecipe shapedRecipe) {
            int width = shapedRecipe.getWidth();
            int height = shapedRecipe.getHeight();

            // Инициализируем карту для ингредиентов
            Map<Ingredient, Character> ingredientMap = new HashMap<>();
            Map<Character, Ingredient> key = new HashMap<>();
            char currentSymbol = 'A';
            // This assumes the ingredient list has width*height entries in row-major order.
            char[][] patternArray = new char[height][width];

            // The pattern and key are built from the original ingredients, not from
            // newIngredients.
            for (int i = 0; i < ingredients.size(); i++) {
                // Row-major position: with width 3, index 4 gives row 1, column 1.
                int row = i / width;
                int col = i % width;

                Ingredient ingredient = ingredients.get(i);

                if (ingredient.isEmpty()) {
                    // A space in the pattern marks an empty slot.
                    patternArray[row][col] = ' ';  // Пустой слот
                } else {
                    // Если ингредиента еще нет в карте, добавляем и присваиваем символ
                    ingredientMap.putIfAbsent(ingredient, currentSymbol);
                    // Получаем символ из карты
                    char symbol = ingredientMap.get(ingredient);
                    patternArray[row][col] = symbol;
                    key.putIfAbsent(symbol, ingredient);
                    // The symbol advances on every non-empty slot, even for an ingredient seen
                    // before. With ingredients X, X, Y, X gets 'A' and Y gets 'C', so letters can
                    // be skipped.
                    currentSymbol++;
                }
            }
            // Преобразуем массив паттернов в список строк
            List<String> oldPattern = Arrays.stream(patternArray).map(String::new).toList();

            // The key and row strings are carried along with the pattern so it can be described in
            // its keyed form.
            Optional<ShapedRecipePattern.Data> data = Optional.of(new ShapedRecipePattern.Data(key, oldPattern));

            CroptopiaJJ.RECIPES_LOGGER.debug("Рецепт перезаписан: " + craftingRecipe.toString() + " [Паттерн]: " + oldPattern.toString() + " [Ингридиенты:] " + newIngredients.toString());

            // The grid size stays the same. Only the ingredients in the slots change.
            ShapedRecipePattern pattern = new ShapedRecipePattern(shapedRecipe.getWidth(), shapedRecipe.getHeight(), newIngredients, data);

            return new ShapedRecipe(craftingRecipe.getGroup(), craftingRecipe.category(), pattern, newResultItem);
        }

        // Пересоздаём бесформенный рецепт
        else if (craftingRecipe instanceof ShapelessRecipe shapelessRecipe) {
            CroptopiaJJ.RECIPES_LOGGER.debug("Рецепт перезаписан: " + craftingRecipe.toString() + " [Паттерн]: " + "Бесформенный " + "[Ингридиенты:] " + newIngredients);
            return new ShapelessRecipe(craftingRecipe.getGroup(), craftingRecipe.category(), newResultItem, newIngredients);
        }

        // Crafting recipes that are neither shaped nor shapeless come back as the same object.
        // They are still logged as changed and re-added under their id.
        return craftingRecipe;
    }

    /**
     * Пересоздаёт старый рецепт на основе нового предмета.
     *
     * @param cookingRecipe переплавка рецепт
     * @param oldItem       old item
     * @param newItem       new item
     * @return изменённый рецепт
     */
    private static AbstractCookingRecipe modifySmeltingRecipe(AbstractCookingRecipe cookingRecipe, Item oldItem, Item newItem) {

        // A tag-based input is kept as is. In an item-listed input that accepts the old item, the
        // old item becomes the new item.
        Ingredient newIngredient = containsSmeltingOldItem(cookingRecipe, oldItem) ? replaceInIngredient(cookingRecipe.getIngredients().get(0), oldItem, newItem) : cookingRecipe.getIngredients().get(0);

        int resultCount = cookingRecipe.getResultItem(null).getCount();
        ItemStack newResultItem = containsSmeltingOldItemResult(cookingRecipe, oldItem) ? new ItemStack(newItem, resultCount) : cookingRecipe.getResultItem(null);

        CroptopiaJJ.RECIPES_LOGGER.debug("Рецепт перезаписан: " + cookingRecipe.toString() + " [Паттерн]: " + "Бесформенный " + "[Ингридиенты:] " + newIngredient);

        // This stays null for any cooking subclass other than the four handled below.
        AbstractCookingRecipe cookingResult = null;

        if (cookingRecipe instanceof SmeltingRecipe) {
            // Group, category, experience and cooking time are copied, so only the input and
            // result can differ.
            cookingResult = new SmeltingRecipe(cookingRecipe.getGroup(), cookingRecipe.category(), newIngredient, newResultItem, cookingRecipe.getExperience(), cookingRecipe.getCookingTime());
        } else if (cookingRecipe instanceof SmokingRecipe) {
            cookingResult = new SmokingRecipe(cookingRecipe.getGroup(), cookingRecipe.category(), newIngredient, newResultItem, cookingRecipe.getExperience(), cookingRecipe.getCookingTime());
        } else if (cookingRecipe instanceof BlastingRecipe) {
            cookingResult = new BlastingRecipe(cookingRecipe.getGroup(), cookingRecipe.category(), newIngredient, newResultItem, cookingRecipe.getExperience(), cookingRecipe.getCookingTime());
        } else if (cookingRecipe instanceof CampfireCookingRecipe) {
            cookingResult = new CampfireCookingRecipe(cookingRecipe.getGroup(), cookingRecipe.category(), newIngredient, newResultItem, cookingRecipe.getExperience(), cookingRecipe.getCookingTime());
        }

        return cookingResult;
    }

    /**
     * This is called only after containsStonecutterOldItem matched, so the old item in the input
     * is always replaced. The result stack is kept, including its count.
     */
    private static StonecutterRecipe modifyStonecutterRecipe(StonecutterRecipe stonecutterRecipe, Item oldItem, Item newItem) {

        Ingredient newIngredient = replaceInIngredient(stonecutterRecipe.getIngredients().get(0), oldItem, newItem);

        CroptopiaJJ.RECIPES_LOGGER.debug("Рецепт перезаписан: " + stonecutterRecipe.toString() + " [Паттерн]: " + "Бесформенный " + "[Ингридиенты:] " + newIngredient);

        return new StonecutterRecipe(stonecutterRecipe.getGroup(), newIngredient, stonecutterRecipe.getResultItem(null));
    }

    /**
     * The ingredient with the old item given as the new one. Its other items and its tags stay.
     */
    private static Ingredient replaceInIngredient(Ingredient ingredient, Item oldItem, Item newItem) {
        return Ingredient.fromValues(Arrays.stream(ingredient.getValues()).map(value -> value instanceof Ingredient.ItemValue itemValue
                && itemValue.item().is(oldItem) ? new Ingredient.ItemValue(new ItemStack(newItem)) : value));
    }
}
