// Stand-in for Forge's 1.12 config manager: records which mods' configs were synced.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    public static final List<String> synced = new ArrayList<>();

    public static void sync(String modid, Config.Type type) {
        // Only records the id; Forge also reloads the config fields.
        synced.add(modid);
    }
}
