// Stand-in for Minecraft's Level: only its client-side flag.
package net.minecraft.world.level;

public record Level(boolean isClientSide) {
    public boolean m_5776_() {
        return isClientSide;
    }
}
