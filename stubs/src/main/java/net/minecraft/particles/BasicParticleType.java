// Stand-in for Minecraft's 1.14 particle type without options.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType {
    public BasicParticleType(boolean alwaysShow) {
        super(alwaysShow);
    }
}
