// Stand-in for Minecraft's 1.14 shape selection context.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
