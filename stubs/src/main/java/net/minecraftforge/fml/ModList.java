// Stand-in for Forge's 1.14 mod list: the mods the stand-in Loader loaded.
package net.minecraftforge.fml;

import net.minecraftforge.fml.common.Loader;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modid) {
        return Loader.isModLoaded(modid);
    }
}
