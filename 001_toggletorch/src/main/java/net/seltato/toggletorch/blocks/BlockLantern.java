package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.particles.ParticleEnum;

/**
 * Dyeable lantern that the torch lighter switches on and off.
 */
public class BlockLantern extends ToggleLightBase {

    public BlockLantern(String name, ParticleEnum particleEnum) {
        super(name, particleEnum);
    }
}
