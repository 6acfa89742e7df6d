// Stand-in for Minecraft's 1.14 fluid state: a fluid and its level.
package net.minecraft.fluid;

import net.minecraft.tags.Tag;

public interface IFluidState {
    Fluid fluid();

    int func_206882_g();

    default boolean func_206884_a(Tag<Fluid> tag) {
        return tag.func_199685_a_(fluid());
    }

    static IFluidState of(Fluid fluid, int level) {
        record State(Fluid fluid, int func_206882_g) implements IFluidState {
        }
        return new State(fluid, level);
    }
}
