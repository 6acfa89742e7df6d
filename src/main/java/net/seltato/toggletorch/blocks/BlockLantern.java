/*
 * Lantern family of ToggleLightBase whose hooks read HyperLightingConfig.lanternConfig on each
 * call. Changing useColoredLight, useVanillaLight or useHDFlame affects all lantern colours at
 * once and leaves torches and candles as they are.
 */
package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.particles.ParticleEnum;

/**
 * Dyeable lantern that the torch lighter switches on and off.
 */
public class BlockLantern extends ToggleLightBase {

    public BlockLantern(String name, ParticleEnum particleEnum) {
        super(name, particleEnum);
    }

    protected boolean useColoredLight() {
        return HyperLightingConfig.lanternConfig.useColoredLight;
    }

    protected boolean useVanillaLight() {
        return HyperLightingConfig.lanternConfig.useVanillaLight;
    }

    protected boolean useHDFlame() {
        return HyperLightingConfig.lanternConfig.useHDFlame;
    }
}
