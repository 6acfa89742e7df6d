package net.seltato.toggletorch.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class PacketHandler {

    /**
     * Null until registerMessages runs, so nothing can send through it before then.
     */
    public static SimpleNetworkWrapper INSTANCE;

    /**
     * Opens the mod's network channel under the given name.
     */
    public static void registerMessages(String channelName) {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(channelName);
    }
}
