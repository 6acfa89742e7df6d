package net.seltato.toggletorch.utils.dyes;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Blocks that DyeUtil may recolour. onDye receives the state of the new colour and puts it in
 * the world.
 */
public interface IDyeAble {
    /**
     * The state arrives fully built. The implementation decides how, and whether, to place it at
     * pos.
     */
    void onDye(World world, IBlockState blockState, BlockPos pos);
}
