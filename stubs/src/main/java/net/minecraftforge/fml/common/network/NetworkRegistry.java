// Stand-in for Forge's 1.12 network registry: the channels opened.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    public final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        // A repeated name gets the existing channel here, while Forge throws.
        return channels.computeIfAbsent(name, key -> new SimpleNetworkWrapper());
    }
}
