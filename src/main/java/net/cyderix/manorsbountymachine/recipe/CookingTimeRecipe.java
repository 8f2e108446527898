package net.cyderix.manorsbountymachine.recipe;

/**
 * Lets callers read a recipe's maximum cooking time without knowing its class.
 */
public interface CookingTimeRecipe {
    int getMaxCookingTime();
}
