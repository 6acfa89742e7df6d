package net.seltato.toggletorch.utils;

import com.zeitheron.hammercore.api.lighting.ColoredLight;

import net.seltato.toggletorch.particles.ParticleEnum;
import net.minecraft.util.math.BlockPos;

public class ModUtils {

    /**
     * Coloured light of the given flame colour at pos, as bright as a lit lamp.
     */
    public static ColoredLight getLight(ParticleEnum color, BlockPos pos) {
        // Only the colour depends on the flame. Alpha is fixed at 1 and radius at 15 for every
        // enum value.
        return ColoredLight.builder().pos(pos).color(color.getRedFloat(), color.getGreenFloat(), color.getBlueFloat(), 1.0F).radius(15F).build();
    }
}
