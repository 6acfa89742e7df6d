// Stand-in for Minecraft's 1.14 hit of a block face.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult {
    private final Direction face;

    public BlockRayTraceResult(Direction face) {
        this.face = face;
    }

    public Direction func_216354_b() {
        return face;
    }
}
