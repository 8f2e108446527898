/*
 * Fermentation recipe with its light state fixed to DARK. Its nested serializer builds it from
 * JSON or a buffer. It reports the dark-specific serializer but the fermentation recipe type, not
 * a type of its own.
 */
package net.cyderix.manorsbountymachine.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.cyderix.manorsbountymachine.block.entity.FermenterBlockEntity;
import net.cyderix.manorsbountymachine.register.InitRecipe;

public class DarkFermentationRecipe extends BaseFermentationRecipe {
    public DarkFermentationRecipe(ResourceLocation id, int maxCookingTime, Ingredient container, NonNullList<Ingredient> input, ItemStack output) {
        super(id, FermenterBlockEntity.LightState.DARK, maxCookingTime, container, input, output);
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // Returns the dark-specific serializer, so a recipe sent through it is rebuilt as a
        // DarkFermentationRecipe.
        return InitRecipe.DARK_FERMENTATION_RECIPE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        // Reports FERMENTATION_RECIPE_TYPE, which is typed to BaseFermentationRecipe, rather than
        // a dark-only type.
        return InitRecipe.FERMENTATION_RECIPE_TYPE.get();
    }

    public static class Serializer extends BaseFermentationRecipeSerializer<DarkFermentationRecipe> {
        @Override
        public DarkFermentationRecipe createRecipe(ResourceLocation id, int maxCookingTime, Ingredient container, NonNullList<Ingredient> input, ItemStack output) {
            return new DarkFermentationRecipe(id, maxCookingTime, container, input, output);
        }
    }
}
