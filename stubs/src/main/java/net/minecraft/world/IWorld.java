// Stand-in for Minecraft's 1.14 world face; World implements it.
package net.minecraft.world;

import net.minecraft.fluid.Fluid;
import net.minecraft.particles.ParticleType;

public interface IWorld {
    void func_195594_a(ParticleType particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    ITickList<Fluid> func_205219_F_();
}
