// Stand-in for Minecraft's 1.12 player: the items in its hands and the messages it received.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;

public class EntityPlayer extends EntityLivingBase {
    public final List<String> messages = new ArrayList<>();
    private final Map<EnumHand, ItemStack> hands = new EnumMap<>(EnumHand.class);

    public ItemStack func_184586_b(EnumHand hand) {
        return hands.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /**
     * The action-bar flag is ignored, and both message methods only record the text.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        messages.add(message.func_150260_c());
    }

    public void func_145747_a(ITextComponent message) {
        messages.add(message.func_150260_c());
    }
}
