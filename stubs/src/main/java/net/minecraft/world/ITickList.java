// Stand-in for Minecraft's 1.14 pending ticks: keeps the positions scheduled.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class ITickList<T> {
    public final List<BlockPos> scheduled = new ArrayList<>();

    /**
     * Item and delay are dropped and nothing runs these ticks, unlike Minecraft.
     */
    public void func_205360_a(BlockPos pos, T item, int delay) {
        scheduled.add(pos);
    }
}
