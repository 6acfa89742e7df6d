// Stand-in for Forge's 1.12 network channel.
package net.minecraftforge.fml.common.network.simpleimpl;

public class SimpleNetworkWrapper {
}
