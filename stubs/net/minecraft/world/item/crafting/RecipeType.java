// Stand-in for Minecraft's RecipeType: one instance a kind of recipe.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
