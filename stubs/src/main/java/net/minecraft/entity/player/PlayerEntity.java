// Stand-in for Minecraft's 1.14 player: the same player as the 1.12 one.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Hand;

public class PlayerEntity extends EntityPlayer {
    public ItemStack func_184586_b(Hand hand) {
        return func_184586_b(EnumHand.values()[hand.ordinal()]);
    }
}
