/*
 * Declares the mod's user-editable settings through Forge's annotation config system. Each public
 * static field of the outer class becomes a named category, and each public field of the nested
 * class it holds becomes an option inside that category, with the field initialisers as defaults.
 * Because the type is INSTANCE, Forge reads and writes the values directly on these static
 * objects, so other code reads an option as, for example,
 * HyperLightingConfig.torchConfig.useHDFlame. The private handler at the end re-syncs those
 * objects whenever this mod's settings are edited in game.
 */
package net.seltato.toggletorch;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The name attribute sets the file's base name, so the settings are stored in hyperlighting.cfg
 * rather than in a file named after the mod id.
 */
@Config(modid = References.MODID, name = "hyperlighting", type = Config.Type.INSTANCE)
public class HyperLightingConfig {

    @Config.Name("Torches")
    @Config.Comment("Control config for Torches")
    public static TorchConfig torchConfig = new TorchConfig();

    @Config.Name("Lanterns")
    @Config.Comment("Control config for Lanterns")
    public static LanternConfig lanternConfig = new LanternConfig();

    @Config.Name("Tiki Torches")
    @Config.Comment("Control config for Tiki Torches")
    public static TikiConfig tikiConfig = new TikiConfig();

    /**
     * The category labelled Soul Fire is held by the UnderwaterConfig type, and code reaches it
     * through underwaterConfig, never through the label.
     */
    @Config.Name("Soul Fire")
    @Config.Comment("Control config for Soul Fire items")
    public static UnderwaterConfig underwaterConfig = new UnderwaterConfig();

    @Config.Name("Candles")
    @Config.Comment("Control config for Candles")
    public static CandleConfig candleConfig = new CandleConfig();

    @Config.Name("General Config")
    @Config.Comment("Control general config for Hyper Lighting")
    public static HyperConfig hyperConfig = new HyperConfig();

    @Config.Name("Redstone Lamps")
    @Config.Comment("Control config for Redstone Lamps")
    public static RedstoneConfig redstoneConfig = new RedstoneConfig();

    @Config.Name("Neon Signs Config")
    @Config.Comment("Control config for Neon Signs")
    public static NeonConfig neonConfig = new NeonConfig();

    /**
     * The field and its type share the name batteryLightConfig. In an expression such as
     * HyperLightingConfig.batteryLightConfig.useColoredLight, the simple name resolves to the
     * static field, because Java prefers a variable over a type when a name could mean either.
     */
    @Config.Name("Neon Battery Lights")
    @Config.Comment("Control config for Neon Battery Lights")
    public static batteryLightConfig batteryLightConfig = new batteryLightConfig();

    /**
     * Every category class holds only public, non-static boolean fields. Forge maps each one to a
     * true/false entry and uses the initialiser whenever the entry is absent from the file.
     */
    public static class TorchConfig {

        @Config.Name("Use Colored Light")
        @Config.Comment("Make torches emit colored light if Colored Lux is installed")
        public boolean useColoredLight = true;

        @Config.Name("Use Detailed Flame")
        @Config.Comment("Use a more detailed flame texture")
        public boolean useHDFlame = false;

        @Config.Name("Use Vanilla Light")
        @Config.Comment("Use vanilla lighting along with Colored Lighting. This causes a whiteout effect, so this is up to you")
        public boolean useVanillaLight = true;

        @Config.Name("Dyeable")
        @Config.Comment("Can the color of a torch be changed after being placed")
        public boolean dyable = true;
    }

    /**
     * Torches, lanterns and tiki torches repeat the same four options, but each copy is a separate
     * entry, so toggling one block type leaves the others unchanged.
     */
    public static class LanternConfig {

        @Config.Name("Use Colored Light")
        @Config.Comment("Make lanterns emit colored light if Colored Lux is installed")
        public boolean useColoredLight = true;

        @Config.Name("Use Detailed Flame")
        @Config.Comment("Use a more detailed flame texture")
        public boolean useHDFlame = false;

        @Config.Name("Use Vanilla Light")
        @Config.Comment("Use vanilla lighting along with Colored Lighting. This causes a whiteout effect, so this is up to you")
        public boolean useVanillaLight = true;

        @Config.Name("Dyeable")
        @Config.Comment("Can the color of a Lantern be changed after being placed")
        public boolean dyable = true;
    }

    public static class TikiConfig {

        @Config.Name("Use Colored Light")
        @Config.Comment("Make Tiki Torches emit colored light if Colored Lux is installed")
        public boolean useColoredLight = true;

        @Config.Name("Use Detailed Flame")
        @Config.Comment("Use a more detailed flame texture")
        public boolean useHDFlame = false;

        @Config.Name("Use Vanilla Light")
        @Config.Comment("Use vanilla lighting along with Colored Lighting. This causes a whiteout effect, so this is up to you")
        public boolean useVanillaLight = true;

        @Config.Name("Dyeable")
        @Config.Comment("Can the color of a tiki torch be changed after being placed")
        public boolean dyable = true;
    }

    /**
     * This category has only the colored-light and flame options: there are no vanilla-light or
     * dyeable entries here for code to read.
     */
    public static class UnderwaterConfig {
        @Config.Name("Use Colored Light")
        @Config.Comment("Make Soul Fire items emit colored light if Colored Lux is installed")
        public boolean useColoredLight = true;

        @Config.Name("Use Detailed Flame")
        @Config.Comment("Use a more detailed flame texture")
        public boolean useHDFlame = false;
    }

    public static class CandleConfig {
        @Config.Name("Use Colored Light")
        @Config.Comment("Make Candles emit colored light if Colored Lux is installed")
        public boolean useColoredLight = true;

        @Config.Name("Use Detailed Flame")
        @Config.Comment("Use a more detailed flame texture")
        public boolean useHDFlame = false;

        /**
         * useLux is a field separate from useColoredLight above, so the jar variant's colored
         * light is switched independently of the plain candle setting.
         */
        @Config.Name("Candle in a Jar Use colored lux")
        @Config.Comment("Use Colored Lux if installed to emit a brighter light with Candle in a Jar")
        public boolean useLux = true;

        @Config.Name("Use Vanilla Light")
        @Config.Comment("Use vanilla lighting along with Colored Lighting. This causes a whiteout effect, so this is up to you")
        public boolean useVanillaLight = true;

        @Config.Name("Dyeable")
        @Config.Comment("Can the color of a candle be changed after being placed")
        public boolean dyable = true;
    }

    public static class HyperConfig {
        @Config.Name("Update Chat Message")
        @Config.Comment("Show message in chat when update is available")
        public boolean showUpdateChat = true;
    }

    public static class RedstoneConfig {

        @Config.Name("Use Colored Light")
        @Config.Comment("Make Redstone Lamps emit colored light if Colored Lux is installed")
        public boolean useColoredLight = true;

        @Config.Name("Use Vanilla Light")
        @Config.Comment("Use vanilla lighting along with Colored Lighting. This causes a whiteout effect, so this is up to you")
        public boolean useVanillaLight = true;

        @Config.Name("Dyeable")
        @Config.Comment("Can the color of a redstone lamp be changed after being placed")
        public boolean dyable = true;
    }

    /**
     * The neon category adds a sound switch but, unlike the battery lights below, has no
     * vanilla-light option.
     */
    public static class NeonConfig {

        @Config.Name("Use Colored Light")
        @Config.Comment("Make Neon Signs emit colored light if Colored Lux is installed")
        public boolean useColoredLight = true;

        @Config.Name("Sounds")
        @Config.Comment("Enable or disable the neon hum sound")
        public boolean soundEnabled = true;
    }

    public static class batteryLightConfig {

        @Config.Name("Use Colored Light")
        @Config.Comment("Make Neon Battery Lights emit colored light if Colored Lux is installed")
        public boolean useColoredLight = true;

        @Config.Name("Use Vanilla Light")
        @Config.Comment("Use vanilla lighting along with Colored Lighting. This causes a whiteout effect, so this is up to you")
        public boolean useVanillaLight = true;
    }

    // Event handler class for handling changes when a config property changes
    @Mod.EventBusSubscriber(modid = References.MODID)
    private static class EventHandler {
        /**
         * The class-level EventBusSubscriber annotation registers this static method on the Forge
         * event bus. The event fires for every mod's config edits, which is why the mod-id check
         * comes first.
         */
        @SubscribeEvent
        public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
            if (event.getModID().equals(References.MODID)) {
                // sync pushes the edited values onto the static objects above. Without this call,
                // code would keep reading the old values after a GUI change.
                ConfigManager.sync(References.MODID, Config.Type.INSTANCE);
            }
        }
    }

}
