package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.particles.ParticleEnum;

/**
 * Dyeable tiki torch that the torch lighter switches on and off.
 */
public class BlockTikiTorch extends ToggleLightBase {

    public BlockTikiTorch(String name, ParticleEnum particleEnum) {
        super(name, particleEnum);
    }
}
