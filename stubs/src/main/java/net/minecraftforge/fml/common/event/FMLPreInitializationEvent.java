// Stand-in for Forge's pre-init lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
