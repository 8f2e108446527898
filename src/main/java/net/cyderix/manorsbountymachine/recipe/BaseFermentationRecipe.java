/*
 * Provides the shared matching and serialization for fermenter recipes. Each recipe needs a
 * cooking time, inputs, an optional container in slot 2, a light state and an output. Matching
 * reads slot 2 and the input list from the block entity, and m_5818_ also requires the fermenter's
 * current light state to equal the recipe's. The nested serializer builds concrete recipes through
 * createRecipe from JSON or a network buffer, and writes them back in the same field order.
 */
package net.cyderix.manorsbountymachine.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.cyderix.manorsbountymachine.block.entity.FermenterBlockEntity;

import org.jetbrains.annotations.Nullable;

public abstract class BaseFermentationRecipe extends BaseRecipe<FermenterBlockEntity> implements CookingTimeRecipe, HasContainerItem, OneInputRecipe {
    /**
     * Light state the fermenter must report for m_5818_ to match; noLightMatches ignores it.
     */
    public final FermenterBlockEntity.LightState lightState;
    public final int maxCookingTime;
    public final Ingredient container;
    public final NonNullList<Ingredient> input;

    public BaseFermentationRecipe(ResourceLocation id, FermenterBlockEntity.LightState lightState, int maxCookingTime, Ingredient container, NonNullList<Ingredient> input, ItemStack output) {
        super(id, output);
        this.lightState = lightState;
        this.maxCookingTime = maxCookingTime;
        this.container = container;
        this.input = input;
    }

    /**
     * Same checks as m_5818_ minus the light-state comparison: false when pLevel.m_5776_() is
     * true, false when the recipe has a container and slot 2 fails it, otherwise whatever
     * isInputMatch returns for the block entity's inputs.
     */
    public boolean noLightMatches(FermenterBlockEntity pContainer, Level pLevel) {
        if (pLevel.m_5776_()) {
            return false;
        }
        if (hasContainer() && !isContainerMatch(pContainer.m_8020_(2))) {
            return false;
        }
        return isInputMatch(pContainer.getInput());
    }

    @Override
    public boolean m_5818_(FermenterBlockEntity pContainer, Level pLevel) {
        if (pLevel.m_5776_()) {
            return false;
        }
        // The light check runs before the slot checks, so a fermenter in the wrong light state is
        // rejected without inspecting any items.
        if (lightState != pContainer.getLightState()) {
            return false;
        }
        if (hasContainer() && !isContainerMatch(pContainer.m_8020_(2))) {
            return false;
        }
        return isInputMatch(pContainer.getInput());
    }

    @Override
    public int getMaxCookingTime() {
        return this.maxCookingTime;
    }


    @Override
    public Ingredient getContainer() {
        return this.container;
    }

    @Override
    public NonNullList<Ingredient> getInput() {
        return this.input;
    }

    public static abstract class BaseFermentationRecipeSerializer<T extends BaseFermentationRecipe> extends BaseRecipeSerializer<T> {
        /**
         * Takes no light state, so each concrete subclass must supply its own when it calls the
         * recipe constructor.
         */
        public abstract T createRecipe(ResourceLocation pRecipeId, int pMaxCookingTime, Ingredient pContainer, NonNullList<Ingredient> pInput, ItemStack pOutput);

        @Override
        public T m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            return createRecipe(pRecipeId,
                    getCookingTime(pSerializedRecipe),
                    getContainer(pSerializedRecipe),
                    getInput(pSerializedRecipe, FermenterBlockEntity.INPUT_SLOTS.length),
                    getOutput(pSerializedRecipe));
        }

        @Override
        public @Nullable T m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            return createRecipe(pRecipeId,
                    getCookingTime(pBuffer),
                    getIngredient(pBuffer),
                    getInput(pBuffer, FermenterBlockEntity.INPUT_SLOTS.length),
                    getOutput(pBuffer));
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, T pRecipe) {
            // Keep this write order of cooking time, container, input, output, because m_8005_
            // reads the buffer back in that sequence; reordering either side corrupts every field
            // after the change.
            toCookingTime(pBuffer, pRecipe.maxCookingTime);
            toIngredient(pBuffer, pRecipe.container);
            toInput(pBuffer, pRecipe.input);
            toItem(pBuffer, pRecipe.output);
        }
    }
}
