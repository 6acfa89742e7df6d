package net.seltato.toggletorch.particles;

import net.seltato.toggletorch.References;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Flame particle tinted with the colour of its ParticleEnum. The detailed flame uses the mod's
 * own sprite, the plain one the vanilla flame.
 */
@SideOnly(Side.CLIENT)
public class FlameEngine extends Particle {

    public FlameEngine(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, ParticleEnum particleEnum, boolean useHDFlame) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        // The colour comes straight from the enum. For example, RED_FLAME gives 1.0, 0.1, 0.1.
        this.func_70538_b(particleEnum.getRedFloat(), particleEnum.getGreenFloat(), particleEnum.getBlueFloat());

        if (useHDFlame) {
            // The sprite name is built from the mod id, so a texture with that name must be in the
            // texture map.
            this.func_187117_a(Minecraft.func_71410_x().func_147117_R().func_110572_b(References.MODID + ":particles/flame_hd"));
        } else {
            // Index of the flame in the vanilla particle sheet.
            this.func_70536_a(48);
        }
    }
}
