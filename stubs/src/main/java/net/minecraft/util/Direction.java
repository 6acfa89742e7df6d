// Stand-in for Minecraft's 1.14 direction, in the order of the 1.12 EnumFacing.
package net.minecraft.util;

public enum Direction {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;

    public Direction func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public int func_82601_c() {
        return EnumFacing.values()[ordinal()].func_82601_c();
    }

    public int func_82599_e() {
        return EnumFacing.values()[ordinal()].func_82599_e();
    }
}
