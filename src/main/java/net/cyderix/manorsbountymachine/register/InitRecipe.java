/*
 * Holds shared serializers and recipe types that are built lazily. memoize creates each object on
 * the first get and returns that same instance after that, so every caller sees one object.
 */
package net.cyderix.manorsbountymachine.register;

import static com.google.common.base.Suppliers.memoize;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.cyderix.manorsbountymachine.recipe.BaseFermentationRecipe;
import net.cyderix.manorsbountymachine.recipe.CuttingBoardMultipleRecipe;
import net.cyderix.manorsbountymachine.recipe.DarkFermentationRecipe;

public class InitRecipe {
    public static final Supplier<RecipeSerializer<CuttingBoardMultipleRecipe>> CUTTING_BOARD_MULTIPLE_RECIPE_SERIALIZER = memoize(CuttingBoardMultipleRecipe.Serializer::new);
    /**
     * Each type is an empty anonymous class, so only its identity tells one type from another.
     */
    public static final Supplier<RecipeType<CuttingBoardMultipleRecipe>> CUTTING_BOARD_MULTIPLE_RECIPE_TYPE = memoize(() -> new RecipeType<>() {});
    public static final Supplier<RecipeSerializer<DarkFermentationRecipe>> DARK_FERMENTATION_RECIPE_SERIALIZER = memoize(DarkFermentationRecipe.Serializer::new);
    public static final Supplier<RecipeType<BaseFermentationRecipe>> FERMENTATION_RECIPE_TYPE = memoize(() -> new RecipeType<>() {});
}
