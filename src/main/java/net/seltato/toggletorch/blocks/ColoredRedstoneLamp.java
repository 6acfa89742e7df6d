/*
 * Defines a lamp block with one POWERED property. It switches on at once when func_175640_z
 * reports true for its position, and it switches off only after a scheduled delay of 4 and a
 * second check. Light comes from two sources: a coloured light for the hammercore IGlowingBlock
 * interface, built from the ParticleEnum colour given at construction, and a vanilla light level
 * that depends on the effective side and on redstoneConfig flags. A right click with a dye passes
 * the block to DyeUtil, which can call back into onDye to place a new state.
 */
package net.seltato.toggletorch.blocks;

import com.zeitheron.hammercore.api.lighting.ColoredLight;
import com.zeitheron.hammercore.api.lighting.impl.IGlowingBlock;

import java.util.Random;

import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.init.ModItems;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.seltato.toggletorch.utils.IHasModel;
import net.seltato.toggletorch.utils.ModUtils;
import net.seltato.toggletorch.utils.dyes.DyeUtil;
import net.seltato.toggletorch.utils.dyes.IDyeAble;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.commons.lang3.BooleanUtils;

/**
 * The IGlowingBlock interface is declared through Optional.Interface under the hammercore mod id,
 * so produceColoredLight matters only when that mod is present.
 */
@Optional.Interface(iface = "com.zeitheron.hammercore.api.lighting.impl.IGlowingBlock", modid = "hammercore")
public class ColoredRedstoneLamp extends Block implements IHasModel, IDyeAble, IGlowingBlock {
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
    /**
     * Holds the colour for the coloured light. The constructor always overwrites the DEFAULT_FLAME
     * initial value.
     */
    private ParticleEnum lightColor = ParticleEnum.DEFAULT_FLAME;

    public ColoredRedstoneLamp(String name, ParticleEnum lightColor) {
        super(Material.field_151591_t);
        this.lightColor = lightColor;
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


    /**
     * Returns null, meaning no coloured light, unless the lamp is powered and
     * redstoneConfig.useColoredLight is set. Otherwise ModUtils.getLight builds the light for this
     * colour at pos.
     */
    public ColoredLight produceColoredLight(World world, BlockPos pos, IBlockState state, float partialTicks)
    {
        if (state.func_177229_b(POWERED) && HyperLightingConfig.redstoneConfig.useColoredLight)
        {
            return ModUtils.getLight(lightColor, pos);
        }else {
            return null;
        }
    }

    /**
     * The level depends on FMLCommonHandler's effective side. The client gives 15 only when
     * powered and useVanillaLight is on, the server gives 15 whenever powered, and any other side
     * gives 0.
     */
    public int func_149750_m(IBlockState state)
    {
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
        {
            if (state.func_177229_b(POWERED) && HyperLightingConfig.redstoneConfig.useVanillaLight)
            {
                return 15;
            }else
            {
                return 0;
            }
        }else if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
        {
            if (state.func_177229_b(POWERED))
            {
                return 15;
            }else
            {
                return 0;
            }
        }else
        {
            return 0;
        }
    }

    /**
     * BooleanUtils.toBoolean treats any non-zero meta as powered, so func_176201_c's 0 and 1
     * round-trip.
     */
    public IBlockState func_176203_a(int meta)
    {
        Boolean powered = BooleanUtils.toBoolean(meta);
        return this.func_176223_P().func_177226_a(POWERED, powered);
    }

    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(POWERED) ? 1 : 0;
    }

    /**
     * Switching on happens at once, while switching off is only scheduled with delay 4.
     * func_180650_b then checks again, so a signal that returns within the delay leaves the lamp
     * lit.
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
     * When the lamp is added, POWERED is set directly to the func_175640_z result in both
     * directions, with no delay.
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

    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        worldIn.func_175664_x(pos);
    }

    /**
     * The click is always reported as handled, and only a non-empty main-hand dye item reaches
     * DyeUtil.doDyeCheck.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if(!playerIn.func_184586_b(EnumHand.MAIN_HAND).func_190926_b() && playerIn.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() instanceof ItemDye)
        {
            DyeUtil.doDyeCheck(worldIn, state, playerIn.func_184586_b(EnumHand.MAIN_HAND), pos);
        }
        return true;
    }

    @Override
    public void onDye(World world, IBlockState blockState, BlockPos pos) {
        // Flag 3 both notifies neighbours and sends the dyed state to clients.
        world.func_180501_a(pos, blockState, 3);
    }
}
