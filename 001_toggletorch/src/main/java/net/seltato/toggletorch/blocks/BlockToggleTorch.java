package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.particles.ParticleEnum;

/**
 * Dyeable toggle torch that the torch lighter switches on and off.
 */
public class BlockToggleTorch extends ToggleLightBase {

    public BlockToggleTorch(String name, ParticleEnum particleEnum) {
        super(name, particleEnum);
    }
}
