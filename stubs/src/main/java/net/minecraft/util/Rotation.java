// Stand-in for Minecraft's rotation of a block.
package net.minecraft.util;

import java.util.List;

public enum Rotation {
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    /**
     * Turns a horizontal facing clockwise by this many quarter turns; up and down stay.
     */
    public EnumFacing func_185831_a(EnumFacing facing) {
        if (facing.func_176740_k() == EnumFacing.Axis.Y) {
            return facing;
        }
        List<EnumFacing> horizontal = List.of(EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST);
        return horizontal.get((horizontal.indexOf(facing) + ordinal()) % 4);
    }
}
