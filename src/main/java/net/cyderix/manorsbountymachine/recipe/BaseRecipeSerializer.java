/*
 * Gives recipe serializers paired readers and writers for each field: one reader works on JSON,
 * and another reader and a writer work on a network buffer. The buffer side has no keys, so a
 * writer must be called in the same sequence its readers are later called, or every field after
 * the first mismatch is misread. Item stacks travel as an id string followed by an int count, and
 * ingredient lists and outgrowth maps are built on that.
 */
package net.cyderix.manorsbountymachine.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

public abstract class BaseRecipeSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {
    public int getCookingTime(JsonObject json) {
        // A missing 'cookingTime' makes get return null, so this throws.
        return json.get("cookingTime").getAsInt();
    }

    public int getCookingTime(FriendlyByteBuf buf) {
        return buf.readInt();
    }

    public void toCookingTime(FriendlyByteBuf buf, int cookingTime) {
        buf.writeInt(cookingTime);
    }

    public boolean getBoolean(JsonObject json, String key) {
        return json.get(key).getAsBoolean();
    }

    public boolean getBoolean(FriendlyByteBuf buf) {
        return buf.readBoolean();
    }

    public void toBoolean(FriendlyByteBuf buf, boolean value) {
        buf.writeBoolean(value);
    }

    public Ingredient getNullableIngredient(JsonObject json, String key) {
        // An absent key yields Ingredient.EMPTY instead of failing, so optional fields such as
        // 'container' may be left out of the JSON.
        return json.has(key) ? Ingredient.fromJson(json.get(key)) : Ingredient.EMPTY;
    }

    public Ingredient getIngredient(FriendlyByteBuf buf) {
        return Ingredient.fromNetwork(buf);
    }

    public void toIngredient(FriendlyByteBuf buf, Ingredient ingredient) {
        ingredient.toNetwork(buf);
    }

    public Ingredient getContainer(JsonObject json) {
        return getNullableIngredient(json, "container");
    }

    public NonNullList<Ingredient> getInput(JsonObject json, int size) {
        // Pre-filled with EMPTY, so fewer JSON entries than size leave the tail empty, while more
        // than size make set throw.
        NonNullList<Ingredient> input = NonNullList.withSize(size, Ingredient.EMPTY);
        int i = 0;
        for (JsonElement element : json.getAsJsonArray("input")) {
            input.set(i++, Ingredient.fromJson(element));
        }
        return input;
    }

    public NonNullList<Ingredient> getInput(FriendlyByteBuf buf, int size) {
        NonNullList<Ingredient> input = NonNullList.withSize(size, Ingredient.EMPTY);
        // replaceAll visits indexes in order and reads exactly size ingredients, so the writer
        // must have sent that many.
        input.replaceAll(ingredient -> getIngredient(buf));
        return input;
    }

    public void toInput(FriendlyByteBuf buf, NonNullList<Ingredient> input) {
        input.forEach(ingredient -> toIngredient(buf, ingredient));
    }

    public ItemStack getOutput(JsonObject json) {
        return getItem(json.getAsJsonObject("output"));
    }

    public ItemStack getOutput(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the id string is read before the count, the
        // order toItem writes them.
        return new ItemStack(buf.readUtf(), buf.readInt());
    }

    public void toItem(FriendlyByteBuf buf, ItemStack itemStack) {
        buf.writeUtf(itemStack.item());
        buf.writeInt(itemStack.count());
    }

    public Map<ItemStack, Float> getOutgrowths(JsonObject json) {
        // LinkedHashMap keeps the JSON order for toOutgrowths. Example:
        // {'item':'d','count':2,'chance':0.5} becomes a stack of d with count 2 mapped to 0.5.
        Map<ItemStack, Float> outgrowths = new LinkedHashMap<>();
        json.getAsJsonArray("outgrowths").forEach(element -> outgrowths.put(getItem(element.getAsJsonObject()), element.getAsJsonObject().get("chance").getAsFloat()));
        return outgrowths;
    }

    public Map<ItemStack, Float> getOutgrowths(FriendlyByteBuf buf) {
        Map<ItemStack, Float> outgrowths = new LinkedHashMap<>();
        // The leading int is the entry count from toOutgrowths; each entry is then a stack
        // followed by a float chance.
        for (int i = buf.readInt(); i > 0; i--) {
            outgrowths.put(getOutput(buf), buf.readFloat());
        }
        return outgrowths;
    }

    public void toOutgrowths(FriendlyByteBuf buf, Map<ItemStack, Float> outgrowths) {
        buf.writeInt(outgrowths.size());
        outgrowths.forEach((itemStack, chance) -> {
            toItem(buf, itemStack);
            buf.writeFloat(chance);
        });
    }

    private static ItemStack getItem(JsonObject json) {
        // Count defaults to 1 when the key is absent.
        return new ItemStack(json.get("item").getAsString(), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
