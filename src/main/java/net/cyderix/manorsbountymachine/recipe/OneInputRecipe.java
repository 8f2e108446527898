/*
 * Matches a list of stacks against a recipe's ingredients without regard to order.
 */
package net.cyderix.manorsbountymachine.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface OneInputRecipe {
    NonNullList<Ingredient> getInput();

    default boolean isInputMatch(List<ItemStack> items) {
        List<ItemStack> left = new ArrayList<>(items);
        left.removeIf(ItemStack::isEmpty);
        for (Ingredient ingredient : getInput()) {
            // Empty stacks are dropped, and each ingredient for which m_43947_ is false uses up
            // the first stack it accepts. Example: ingredients a, b against stacks b, a, a fail
            // because one a is left over.
            if (!ingredient.m_43947_() && !left.remove(left.stream().filter(ingredient).findFirst().orElse(null))) {
                return false;
            }
        }
        return left.isEmpty();
    }
}
