// Stand-in for Minecraft's 1.12 item of a block: using it places the block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    /**
     * Places the block in the clicked position if that is air, else beside the clicked face.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        BlockPos target = worldIn.func_180495_p(pos).func_196958_f() ? pos : pos.func_177972_a(facing);
        BlockState state = block.func_196258_a(new BlockItemUseContext(worldIn, target, Direction.values()[facing.ordinal()]));
        if (state == null) {
            return EnumActionResult.FAIL;
        }
        // The held stack is not shrunk here; Minecraft uses one up outside creative mode.
        worldIn.func_180501_a(target, state, 3);
        return EnumActionResult.SUCCESS;
    }
}
