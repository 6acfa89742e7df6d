// Stand-in for Minecraft's attachment face of a block.
package net.minecraft.state.properties;

public enum AttachFace {
    FLOOR,
    WALL,
    CEILING
}
