package net.seltato.toggletorch.particles;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Particle types of the mod, attached to the mod event bus in RegistryHandler.init().
 */
public class ParticleHandler {

    /**
     * Particle types register under the "hmctt" namespace, given here as a literal string.
     */
    public static final DeferredRegister<ParticleType> PARTICLES = new DeferredRegister<>(ForgeRegistries.PARTICLE_TYPES, "hmctt");

    /**
     * Registered as hmctt:default_flame.
     */
    public static final RegistryObject<BasicParticleType> DEFAULT_FLAME = PARTICLES.register("default_flame", () -> new BasicParticleType(false));
}
