/*
 * Torch family of ToggleLightBase, reading HyperLightingConfig.torchConfig for its three hooks.
 * The ParticleEnum passed in fixes the colour, so each torch colour is its own instance sharing
 * these torch settings.
 */
package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.particles.ParticleEnum;

/**
 * Dyeable toggle torch that the torch lighter switches on and off.
 */
public class BlockToggleTorch extends ToggleLightBase {

    public BlockToggleTorch(String name, ParticleEnum particleEnum) {
        super(name, particleEnum);
    }

    protected boolean useColoredLight() {
        return HyperLightingConfig.torchConfig.useColoredLight;
    }

    protected boolean useVanillaLight() {
        return HyperLightingConfig.torchConfig.useVanillaLight;
    }

    protected boolean useHDFlame() {
        return HyperLightingConfig.torchConfig.useHDFlame;
    }
}
