/*
 * Tiki torch family of ToggleLightBase: each hook returns a tikiConfig flag. The tiki settings
 * alone decide coloured light, vanilla light on the client and HD flames for tiki torches of every
 * colour.
 */
package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.particles.ParticleEnum;

/**
 * Dyeable tiki torch that the torch lighter switches on and off.
 */
public class BlockTikiTorch extends ToggleLightBase {

    public BlockTikiTorch(String name, ParticleEnum particleEnum) {
        super(name, particleEnum);
    }

    protected boolean useColoredLight() {
        return HyperLightingConfig.tikiConfig.useColoredLight;
    }

    protected boolean useVanillaLight() {
        return HyperLightingConfig.tikiConfig.useVanillaLight;
    }

    protected boolean useHDFlame() {
        return HyperLightingConfig.tikiConfig.useHDFlame;
    }
}
