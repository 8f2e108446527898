// Stand-in for Minecraft's Recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.Level;

/**
 * Minecraft's Recipe has more methods.
 */
public interface Recipe<C> {
    boolean m_5818_(C container, Level level);

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();
}
