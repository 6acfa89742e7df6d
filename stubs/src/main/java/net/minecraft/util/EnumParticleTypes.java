// Stand-in for Minecraft's 1.12 particle types.
package net.minecraft.util;

public enum EnumParticleTypes {
    SMOKE_NORMAL
}
