// Stand-in for Minecraft's ResourceLocation: a recipe's id.
package net.minecraft.resources;

public record ResourceLocation(String location) {
}
