// Stand-in for HammerCore's coloured light: a builder keeping position, colour and radius.
package com.zeitheron.hammercore.api.lighting;

import net.minecraft.util.math.BlockPos;

public class ColoredLight {
    public BlockPos pos;
    public float red;
    public float green;
    public float blue;
    public float alpha;
    public float radius;

    public static ColoredLight builder() {
        return new ColoredLight();
    }

    public ColoredLight pos(BlockPos pos) {
        this.pos = pos;
        return this;
    }

    public ColoredLight color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    public ColoredLight radius(float radius) {
        this.radius = radius;
        return this;
    }

    public ColoredLight build() {
        return this;
    }
}
