/*
 * Lets a recipe name a container ingredient and test stacks against it; hasContainer is false when
 * m_43947_ on that ingredient returns true.
 */
package net.cyderix.manorsbountymachine.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface HasContainerItem {
    Ingredient getContainer();

    default boolean hasContainer() {
        return !getContainer().m_43947_();
    }

    default boolean isContainerMatch(ItemStack itemStack) {
        return getContainer().test(itemStack);
    }
}
