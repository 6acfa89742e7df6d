// Stand-in for Minecraft's 1.14 block placed on a floor, wall or ceiling.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class HorizontalFaceBlock extends Block {
    public static final EnumProperty<AttachFace> field_196366_M = EnumProperty.func_177706_a("face", AttachFace.class, AttachFace.FLOOR, AttachFace.WALL, AttachFace.CEILING);

    protected HorizontalFaceBlock(Block.Properties properties) {
        super(properties);
    }

    /**
     * The top of a block gives FLOOR, the underside CEILING, a side WALL facing out of it.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction face = context.func_196000_l();
        if (face == Direction.UP || face == Direction.DOWN) {
            return func_176223_P().func_206870_a(field_196366_M, face == Direction.UP ? AttachFace.FLOOR : AttachFace.CEILING);
        }
        return func_176223_P().func_206870_a(field_196366_M, AttachFace.WALL).func_206870_a(HorizontalBlock.field_185512_D, face);
    }

    /**
     * Turns to air when the block it is attached to becomes air.
     */
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        AttachFace face = stateIn.func_177229_b(field_196366_M);
        Direction support = face == AttachFace.FLOOR ? Direction.DOWN : face == AttachFace.CEILING ? Direction.UP : stateIn.func_177229_b(HorizontalBlock.field_185512_D).func_176734_d();
        // Drops only when the support turns to air; Minecraft drops it once the support cannot
        // hold it.
        return facing == support && facingState.func_196958_f() ? Blocks.field_150350_a.func_176223_P() : stateIn;
    }
}
