// Stand-in for Minecraft's 1.12 block access; World implements it.
package net.minecraft.world;

public interface IBlockAccess {
}
