/*
 * Exposes a recipe's outgrowths, each item stack mapped to a float chance.
 */
package net.cyderix.manorsbountymachine.recipe;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

public interface HasListOutgrowthRecipe {
    Map<ItemStack, Float> getOutgrowths();
}
