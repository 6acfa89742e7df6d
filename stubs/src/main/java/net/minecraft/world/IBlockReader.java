// Stand-in for Minecraft's 1.14 block reader; World implements it.
package net.minecraft.world;

public interface IBlockReader {
}
