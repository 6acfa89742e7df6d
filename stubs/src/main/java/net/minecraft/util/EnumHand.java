// Stand-in for Minecraft's 1.12 hand.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND,
    OFF_HAND
}
