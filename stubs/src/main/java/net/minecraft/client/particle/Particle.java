// Stand-in for Minecraft's 1.12 client particle: position, colour and texture.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

public class Particle {
    public double field_187126_f;
    public double field_187127_g;
    public double field_187128_h;
    public float field_70552_h;
    public float field_70553_i;
    public float field_70551_j;
    public int field_94054_b;
    public TextureAtlasSprite field_187119_C;

    /**
     * World and speeds are ignored, and the colour starts at 0. Minecraft sets a randomised motion
     * from the speeds and starts the colour at white.
     */
    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this.field_187126_f = posXIn;
        this.field_187127_g = posYIn;
        this.field_187128_h = posZIn;
    }

    public void func_70538_b(float red, float green, float blue) {
        this.field_70552_h = red;
        this.field_70553_i = green;
        this.field_70551_j = blue;
    }

    public void func_70536_a(int textureIndex) {
        this.field_94054_b = textureIndex;
    }

    public void func_187117_a(TextureAtlasSprite texture) {
        this.field_187119_C = texture;
    }
}
