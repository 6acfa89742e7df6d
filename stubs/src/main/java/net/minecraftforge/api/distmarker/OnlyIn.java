// Stand-in for Forge's 1.14 side mark.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
