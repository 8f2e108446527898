/*
 * Describes a cutting-board recipe that takes up to six input items and may require a tool. It
 * yields a main output plus a map of extra outgrowth items, each with a float value. m_5818_
 * checks the tool first, then matches inputs either position by position when the recipe is shaped
 * or through isInputMatch otherwise. The nested Serializer reads recipes from JSON or a network
 * buffer and writes them back, and this recipe's serializer and type come from the InitRecipe
 * registrations.
 */
package net.cyderix.manorsbountymachine.recipe;

import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.cyderix.manorsbountymachine.block.entity.CuttingBoardBlockEntity;
import net.cyderix.manorsbountymachine.register.InitRecipe;

import org.jetbrains.annotations.Nullable;

public class CuttingBoardMultipleRecipe extends BaseRecipe<CuttingBoardBlockEntity.CuttingBoardCraftContainer> implements OneInputRecipe, HasListOutgrowthRecipe {
    public final boolean isShaped;
    public final Ingredient tool;
    public final NonNullList<Ingredient> input;
    /**
     * Extra items produced alongside the output, each paired with a float read from the recipe
     * data.
     */
    public final Map<ItemStack, Float> outgrowths;

    public CuttingBoardMultipleRecipe(ResourceLocation id, boolean isShaped, Ingredient tool, NonNullList<Ingredient> input, ItemStack output, Map<ItemStack, Float> outgrowths) {
        super(id, output);
        this.tool = tool;
        this.isShaped = isShaped;
        this.input = input;
        this.outgrowths = outgrowths;
    }

    /**
     * A tool ingredient for which m_43947_ is true counts as no tool, so such recipes skip the
     * tool check entirely.
     */
    public boolean hasTool() {
        return !tool.m_43947_();
    }

    public boolean isToolMatch(ItemStack itemStack) {
        return tool.test(itemStack);
    }

    @Override
    public boolean m_5818_(CuttingBoardBlockEntity.CuttingBoardCraftContainer pContainer, Level pLevel) {
        if (hasTool() && !isToolMatch(pContainer.tool)) {
            return false;
        }
        // Shaped matching compares index i of input with index i of the container's items, only up
        // to input.size(); for example, input [A, B] against items [A, B, C] matches, since index
        // 2 is never tested.
        if (isShaped) {
            for (int i = 0; i < input.size(); i++) {
                if (!input.get(i).test(pContainer.getAllItem().get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Unshaped recipes leave placement to isInputMatch, which receives every item in the
        // container.
        return isInputMatch(pContainer.getAllItem());
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return InitRecipe.CUTTING_BOARD_MULTIPLE_RECIPE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return InitRecipe.CUTTING_BOARD_MULTIPLE_RECIPE_TYPE.get();
    }

    @Override
    public NonNullList<Ingredient> getInput() {
        return input;
    }

    @Override
    public Map<ItemStack, Float> getOutgrowths() {
        return outgrowths;
    }

    public static class Serializer extends BaseRecipeSerializer<CuttingBoardMultipleRecipe> {
        @Override
        public CuttingBoardMultipleRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // The tool is read as nullable because JSON may omit it, and the input is read for six
            // slots.
            return new CuttingBoardMultipleRecipe(pRecipeId,
                    getBoolean(pSerializedRecipe, "isShaped"),
                    getNullableIngredient(pSerializedRecipe, "tool"),
                    getInput(pSerializedRecipe, 6),
                    getOutput(pSerializedRecipe),
                    getOutgrowths(pSerializedRecipe));
        }

        @Override
        public @Nullable CuttingBoardMultipleRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            return new CuttingBoardMultipleRecipe(pRecipeId,
                    getBoolean(pBuffer),
                    getIngredient(pBuffer),
                    getInput(pBuffer, 6),
                    getOutput(pBuffer),
                    getOutgrowths(pBuffer));
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, CuttingBoardMultipleRecipe pRecipe) {
            // This order must mirror m_8005_: boolean, tool, input, output, outgrowths; changing
            // one side without the other misreads every later field.
            toBoolean(pBuffer, pRecipe.isShaped);
            toIngredient(pBuffer, pRecipe.tool);
            toInput(pBuffer, pRecipe.input);
            toItem(pBuffer, pRecipe.output);
            toOutgrowths(pBuffer, pRecipe.outgrowths);
        }
    }
}
