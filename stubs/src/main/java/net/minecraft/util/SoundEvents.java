// Stand-in for Minecraft's 1.14 sound list: the same sounds as the 1.12 one.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187646_bt = net.minecraft.init.SoundEvents.field_187646_bt;
}
