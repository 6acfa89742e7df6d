// Stand-in for Minecraft's 1.12 facing; the 1.14 Direction has the same order.
package net.minecraft.util;

import java.util.Iterator;
import java.util.List;

public enum EnumFacing {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }

    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public Axis func_176740_k() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    public enum Axis {
        X,
        Y,
        Z;

        public boolean func_176722_c() {
            return this != Y;
        }

        public boolean func_176720_b() {
            return this == Y;
        }
    }

    public enum Plane implements Iterable<EnumFacing> {
        HORIZONTAL;

        /**
         * Clockwise seen from above, starting north.
         */
        public Iterator<EnumFacing> iterator() {
            return List.of(NORTH, EAST, SOUTH, WEST).iterator();
        }
    }
}
