// Stand-in for Minecraft's dye item; the stack's metadata is the dye colour.
package net.minecraft.item;

public class ItemDye extends Item {
}
