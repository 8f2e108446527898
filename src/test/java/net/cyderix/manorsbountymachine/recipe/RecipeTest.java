/*
 * Checks that the cutting-board and dark fermentation recipes survive a round trip from JSON to
 * buffer and back. It then checks that they match or reject containers as slots, tool, light state
 * and level side change.
 */
package net.cyderix.manorsbountymachine.recipe;

import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import net.cyderix.manorsbountymachine.block.entity.*;
import net.cyderix.manorsbountymachine.register.InitRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import org.junit.Test;

public class RecipeTest {
    static final Level SERVER = new Level(false);

    static <T extends Recipe<?>> T send(RecipeSerializer<T> serializer, String json) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // Parses with a null id, writes the recipe to a buffer and reads it back, so each test
        // checks the copy that came through the buffer; Gson's lenient parser accepts the single
        // quotes.
        serializer.m_6178_(buf, serializer.m_6729_(null, JsonParser.parseString(json).getAsJsonObject()));
        return serializer.m_8005_(null, buf);
    }

    @Test
    public void cuttingBoard() {
        String json = "{'isShaped':%s,'tool':{'item':'k'},'input':[{'item':'a'},{'item':'b'}],'output':{'item':'c'},'outgrowths':[{'item':'d','count':2,'chance':0.5}]}";
        var serializer = InitRecipe.CUTTING_BOARD_MULTIPLE_RECIPE_SERIALIZER.get();
        var unshaped = send(serializer, json.formatted(false));
        var shaped = send(serializer, json.formatted(true));
        var board = new CuttingBoardBlockEntity.CuttingBoardCraftContainer();
        board.getAllItem().set(0, new ItemStack("b", 1));
        board.getAllItem().set(1, new ItemStack("a", 1));
        // Both inputs are present but no tool is set, so even the unshaped recipe fails.
        assertFalse(unshaped.m_5818_(board, SERVER));
        board.tool = new ItemStack("k", 1);
        // With tool k set, stacks b, a match the unshaped recipe but not the shaped one.
        assertTrue(unshaped.m_5818_(board, SERVER) && !shaped.m_5818_(board, SERVER));
        board.getAllItem().set(5, new ItemStack("a", 1));
        // A third stack is one more than the recipe uses, so matching fails.
        assertFalse(unshaped.m_5818_(board, SERVER));
        assertEquals("{ItemStack[item=d, count=2]=0.5}", unshaped.outgrowths.toString());
    }

    @Test
    public void fermentation() {
        var recipe = send(InitRecipe.DARK_FERMENTATION_RECIPE_SERIALIZER.get(),
                "{'cookingTime':9,'container':{'item':'j'},'input':[{'item':'a'}],'output':{'item':'c'}}");
        var fermenter = new FermenterBlockEntity();
        fermenter.items.set(0, new ItemStack("a", 1));
        // Slot 2 still lacks container j, so noLightMatches is false.
        assertFalse(recipe.noLightMatches(fermenter, SERVER));
        fermenter.items.set(2, new ItemStack("j", 1));
        // With the container present, a LIGHT fermenter fails m_5818_ while noLightMatches passes.
        assertFalse(recipe.m_5818_(fermenter, SERVER));
        assertTrue(recipe.noLightMatches(fermenter, SERVER));
        fermenter.lightState = FermenterBlockEntity.LightState.DARK;
        assertTrue(recipe.m_5818_(fermenter, SERVER) && recipe.noLightMatches(fermenter, SERVER));
        // A client-side level makes both checks fail.
        assertFalse(recipe.m_5818_(fermenter, new Level(true)) || recipe.noLightMatches(fermenter, new Level(true)));
        assertEquals(9, recipe.getMaxCookingTime());
    }
}
