// Stand-in for Minecraft's model location: an id and a variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public record ModelResourceLocation(ResourceLocation location, String variant) {
    @Override
    public String toString() {
        return location + "#" + variant;
    }
}
