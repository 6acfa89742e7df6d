// Stand-in for Minecraft's 1.14 item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends ItemBlock {
    public BlockItem(Block block, Item.Properties properties) {
        super(block);
    }
}
