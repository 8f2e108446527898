// Stand-in for Minecraft's Ingredient: one item, or none for EMPTY.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient("");
    private final String item;

    private Ingredient(String item) {
        this.item = item;
    }

    /**
     * Reads only 'item'; Minecraft's also takes tags and arrays.
     */
    public static Ingredient fromJson(JsonElement json) {
        return new Ingredient(json.getAsJsonObject().get("item").getAsString());
    }

    public static Ingredient fromNetwork(FriendlyByteBuf buf) {
        return new Ingredient(buf.readUtf());
    }

    public void toNetwork(FriendlyByteBuf buf) {
        buf.writeUtf(item);
    }

    public boolean m_43947_() {
        return item.isEmpty();
    }

    @Override
    public boolean test(ItemStack stack) {
        return item.equals(stack.isEmpty() ? "" : stack.item());
    }
}
