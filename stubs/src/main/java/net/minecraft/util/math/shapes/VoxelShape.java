// Stand-in for Minecraft's 1.14 block shape: one box, in block units.
package net.minecraft.util.math.shapes;

public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
