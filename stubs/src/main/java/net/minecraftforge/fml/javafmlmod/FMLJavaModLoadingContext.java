// Stand-in for Forge's 1.14 mod loading context: the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final EventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    /**
     * One bus shared by all, where Forge gives each mod its own.
     */
    public EventBus getModEventBus() {
        return modEventBus;
    }
}
