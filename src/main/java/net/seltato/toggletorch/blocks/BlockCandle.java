/*
 * Candle family of ToggleLightBase: its three hooks hand back the candle category of
 * HyperLightingConfig. The coloured light, the client's vanilla light and the flame detail of
 * every candle colour follow those settings.
 */
package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.particles.ParticleEnum;

/**
 * Dyeable candle that the torch lighter switches on and off.
 */
public class BlockCandle extends ToggleLightBase {

    /**
     * The ParticleEnum is kept by the base as both light and flame colour.
     */
    public BlockCandle(String name, ParticleEnum particleEnum) {
        super(name, particleEnum);
    }

    protected boolean useColoredLight() {
        return HyperLightingConfig.candleConfig.useColoredLight;
    }

    protected boolean useVanillaLight() {
        return HyperLightingConfig.candleConfig.useVanillaLight;
    }

    protected boolean useHDFlame() {
        return HyperLightingConfig.candleConfig.useHDFlame;
    }
}
