/*
 * Defines a lamp block with one POWERED property that turns on at once when func_175640_z reports
 * true for its position. It turns off only after a scheduled delay of 4 and a second check in
 * func_180650_b. Its light level is 15 only when powered and only on the client effective side, so
 * the server always sees 0. Metadata stores POWERED as 0 or 1.
 */
package net.seltato.toggletorch.blocks;

import java.util.Random;

import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.init.ModItems;
import net.seltato.toggletorch.utils.IHasModel;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.apache.commons.lang3.BooleanUtils;

/**
 * State changes run only when worldIn.field_72995_K is false, and each is written with flag 2 so
 * clients receive it.
 */
public class DangerLamp extends Block implements IHasModel {
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    public DangerLamp(String name) {
        super(Material.field_151591_t);
        func_149663_c(name);
        this.setRegistryName(name);
        func_149647_a(Main.lightingTab);
        this.func_180632_j(this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf(false)));
        this.func_149675_a(true);
        this.func_149672_a(SoundType.field_185853_f);
        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    public void registerModels()
    {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    public int func_149750_m(IBlockState state)
    {
        // The light level needs both POWERED and a client effective side; on the server it is 0
        // even when powered.
        return state.func_177229_b(POWERED) && FMLCommonHandler.instance().getEffectiveSide().isClient() ? 15 : 0;
    }

    public IBlockState func_176203_a(int meta)
    {
        // Any non-zero meta decodes as powered, matching func_176201_c's 1.
        Boolean powered = BooleanUtils.toBoolean(meta);
        return this.func_176223_P().func_177226_a(POWERED, powered);
    }

    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(POWERED) ? 1 : 0;
    }

    /**
     * Losing the signal only schedules an update with delay 4, while gaining it sets POWERED at
     * once. The scheduled update clears POWERED only if the signal is still absent.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        if (!worldIn.field_72995_K)
        {
            if (state.func_177229_b(POWERED) && !worldIn.func_175640_z(pos))
            {
                worldIn.func_175684_a(pos, this, 4);
            }
            else if (!state.func_177229_b(POWERED) && worldIn.func_175640_z(pos))
            {
                worldIn.func_180501_a(pos, state.func_177226_a(POWERED, Boolean.valueOf(true)), 2);
            }
        }
    }

    /**
     * This is the second half of the delayed switch-off: the power check is repeated here, so a
     * lamp whose signal came back stays lit.
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if (!worldIn.field_72995_K && state.func_177229_b(POWERED) && !worldIn.func_175640_z(pos))
        {
            worldIn.func_180501_a(pos, state.func_177226_a(POWERED, Boolean.valueOf(false)), 2);
        }
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {POWERED});
    }

    /**
     * On placement, POWERED is matched to the current func_175640_z result straight away, in
     * either direction.
     */
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        if (!worldIn.field_72995_K)
        {
            if (state.func_177229_b(POWERED) && !worldIn.func_175640_z(pos))
            {
                worldIn.func_180501_a(pos, state.func_177226_a(POWERED, Boolean.valueOf(false)), 2);
            }
            else if (!state.func_177229_b(POWERED) && worldIn.func_175640_z(pos))
            {
                worldIn.func_180501_a(pos, state.func_177226_a(POWERED, Boolean.valueOf(true)), 2);
            }
        }
    }

    /**
     * Calls worldIn.func_175664_x for this position on every call, whatever the state.
     */
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        worldIn.func_175664_x(pos);
    }
}
