// Stand-in for Minecraft's 1.14 particle list: smoke.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197601_L = new BasicParticleType(false);
}
