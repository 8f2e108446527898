/*
 * Holds the cutting board's crafting state: a public tool stack and a list of six item stacks, all
 * starting empty, which recipes read when matching.
 */
package net.cyderix.manorsbountymachine.block.entity;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class CuttingBoardBlockEntity {
    public static class CuttingBoardCraftContainer {
        public ItemStack tool = ItemStack.EMPTY;
        private final NonNullList<ItemStack> items = NonNullList.withSize(6, ItemStack.EMPTY);

        public NonNullList<ItemStack> getAllItem() {
            return items;
        }
    }
}
