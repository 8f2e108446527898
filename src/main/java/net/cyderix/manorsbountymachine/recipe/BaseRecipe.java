/*
 * Base for recipes that carry an id and a single output stack, both set at construction;
 * subclasses supply the rest of the Recipe contract.
 */
package net.cyderix.manorsbountymachine.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

public abstract class BaseRecipe<C> implements Recipe<C> {
    public final ResourceLocation id;
    public final ItemStack output;

    public BaseRecipe(ResourceLocation id, ItemStack output) {
        this.id = id;
        this.output = output;
    }
}
