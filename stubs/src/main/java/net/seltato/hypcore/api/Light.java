// Stand-in for HypCore's light: a builder keeping position, colour and radius.
package net.seltato.hypcore.api;

import net.minecraft.util.math.BlockPos;

public class Light {
    public BlockPos pos;
    public float red;
    public float green;
    public float blue;
    public float alpha;
    public float radius;

    public static Light builder() {
        return new Light();
    }

    public Light pos(BlockPos pos) {
        this.pos = pos;
        return this;
    }

    public Light color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    public Light radius(float radius) {
        this.radius = radius;
        return this;
    }

    public Light build() {
        return this;
    }
}
