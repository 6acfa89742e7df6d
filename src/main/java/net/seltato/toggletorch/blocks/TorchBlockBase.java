package net.seltato.toggletorch.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Torch that stands on the floor or hangs on a wall. Its properties are equal, by name and
 * values, to the ones the subclass lists in func_206840_a.
 */
public class TorchBlockBase extends Block {

    /**
     * Only FLOOR and WALL are allowed, so no ceiling state exists. This is why the underside gives
     * null.
     */
    private static final EnumProperty<AttachFace> FACE = EnumProperty.func_177706_a("face", AttachFace.class, AttachFace.FLOOR, AttachFace.WALL);
    /**
     * Uses HorizontalBlock's own facing property, so its name and values match vanilla's.
     */
    private static final DirectionProperty HORIZONTAL_FACING = HorizontalBlock.field_185512_D;

    public TorchBlockBase(Block.Properties properties) {
        super(properties);
    }

    /**
     * The top of a block gives a standing torch, a side gives a wall torch facing out of it, and
     * the underside gives none.
     */
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction face = context.func_196000_l();
        if (face == Direction.UP) {
            return this.func_176223_P().func_206870_a(FACE, AttachFace.FLOOR);
        }
        if (face == Direction.DOWN) {
            return null;
        }
        return this.func_176223_P().func_206870_a(FACE, AttachFace.WALL).func_206870_a(HORIZONTAL_FACING, face);
    }

    /**
     * The torch turns to air when the block it stands or hangs on is gone.
     */
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Floor torches rest on DOWN. Wall torches rest on the side opposite their facing: a torch
        // facing north rests on its south neighbour.
        Direction support = stateIn.func_177229_b(FACE) == AttachFace.FLOOR ? Direction.DOWN : stateIn.func_177229_b(HORIZONTAL_FACING).func_176734_d();
        // Only air on the support side removes the torch. Changes on any other side keep the
        // state.
        return facing == support && facingState.func_196958_f() ? Blocks.field_150350_a.func_176223_P() : stateIn;
    }
}
