// Stand-in for Minecraft's block face shape.
package net.minecraft.block.state;

public enum BlockFaceShape {
    UNDEFINED
}
