// Stand-in for Forge's 1.12 common handler: the effective side, which the host sets.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public Side effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /**
     * A set field here; Forge derives the side from the current thread.
     */
    public Side getEffectiveSide() {
        return effectiveSide;
    }
}
