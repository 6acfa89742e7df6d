// Stand-in for Minecraft's 1.14 particle type, a registry entry.
package net.minecraft.particles;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class ParticleType extends IForgeRegistryEntry.Impl<ParticleType> {
    public ParticleType(boolean alwaysShow) {
    }
}
