package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.seltato.toggletorch.utils.dyes.DyeUtil;
import net.seltato.toggletorch.utils.dyes.IDyeAble;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Dyeable light shared by torches, lanterns, candles and tiki torches. The torch lighter switches
 * POWERED, and a dye in the main hand swaps the block for its coloured variant.
 */
public class ToggleLightBase extends Block implements IDyeAble {

    /**
     * FACING excludes DOWN: the light stands (UP) or hangs on a wall facing out of it.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", facing -> facing != EnumFacing.DOWN);
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    public ToggleLightBase(String name, ParticleEnum particleEnum) {
        super(Material.field_151594_q);
        func_149663_c(name);
        func_149647_a(Main.lightingTab);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP).func_177226_a(POWERED, Boolean.valueOf(true)));

        RegistryHandler.ITEMS.register(name, () -> new BlockItem(this, new Item.Properties().func_200916_a(Main.lightingTab)));
    }

    /**
     * The clicked face becomes FACING; the underside of a block gives a standing light.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        return this.func_176223_P().func_177226_a(FACING, facing == EnumFacing.DOWN ? EnumFacing.UP : facing);
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {FACING, POWERED});
    }

    public int func_149750_m(IBlockState state)
    {
        return ((Boolean)state.func_177229_b(POWERED)).booleanValue() ? 14 : 0;
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (worldIn.field_72995_K)
        {
            return true;
        }

        ItemStack held = playerIn.func_184586_b(EnumHand.MAIN_HAND);
        if (!held.func_190926_b() && held.func_77973_b() == RegistryHandler.TORCH_LIGHTER.get())
        {
            state = state.func_177231_a(POWERED);
            worldIn.func_180501_a(pos, state, 3);

            // The sound plays only when this click switched the light off.
            if (!((Boolean)state.func_177229_b(POWERED)).booleanValue())
            {
                worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.3F, 1.0F);
            }
            return true;
        }
        else if (!held.func_190926_b() && held.func_77973_b() instanceof ItemDye)
        {
            DyeUtil.doDyeCheck(worldIn, state, held, pos);
            return true;
        }
        return false;
    }

    @Override
    public void onDye(World world, IBlockState blockState, BlockPos pos) {
        world.func_180501_a(pos, blockState, 3);
    }
}
