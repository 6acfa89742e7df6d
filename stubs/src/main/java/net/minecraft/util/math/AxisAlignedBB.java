// Stand-in for Minecraft's 1.12 bounding box, in block units.
package net.minecraft.util.math;

public record AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
