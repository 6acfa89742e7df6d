// Stand-in for Minecraft's 1.14 fluid.
package net.minecraft.fluid;

import net.minecraft.world.IWorld;

public class Fluid {
    /**
     * A source: level 8.
     */
    public IFluidState func_207204_a(boolean falling) {
        return func_207207_a(8, falling);
    }

    public IFluidState func_207207_a(int level, boolean falling) {
        return IFluidState.of(this, level);
    }

    /**
     * Always 5 here, while Minecraft's lava ticks more slowly.
     */
    public int func_205569_a(IWorld world) {
        return 5;
    }
}
