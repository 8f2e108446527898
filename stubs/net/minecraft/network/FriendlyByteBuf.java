// Stand-in for Minecraft's FriendlyByteBuf: a netty buffer, plus UTF-8 strings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

import static java.nio.charset.StandardCharsets.UTF_8;

public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    public String readUtf() {
        return readCharSequence(readInt(), UTF_8).toString();
    }

    public void writeUtf(String string) {
        byte[] bytes = string.getBytes(UTF_8);
        // Plain int length; Minecraft writes a VarInt.
        writeInt(bytes.length);
        writeBytes(bytes);
    }
}
