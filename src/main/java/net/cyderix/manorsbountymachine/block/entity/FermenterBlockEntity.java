/*
 * Keeps the fermenter's five item slots and a light state that starts as LIGHT and can be set
 * directly through its public field. getInput collects the input slots in order for recipe
 * matching.
 */
package net.cyderix.manorsbountymachine.block.entity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class FermenterBlockEntity {
    /**
     * Slot 2 is left out, so getInput returns four stacks and never the one in slot 2.
     */
    public static final int[] INPUT_SLOTS = {0, 1, 3, 4};
    public final NonNullList<ItemStack> items = NonNullList.withSize(5, ItemStack.EMPTY);
    public LightState lightState = LightState.LIGHT;

    public enum LightState {
        LIGHT, DARK
    }

    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    public List<ItemStack> getInput() {
        return Arrays.stream(INPUT_SLOTS).mapToObj(items::get).toList();
    }

    public LightState getLightState() {
        return lightState;
    }
}
