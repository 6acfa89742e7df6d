/*
 * Shared behaviour of the toggleable lights: a state of FACING and POWERED, placement from the
 * clicked face, and light and client particles that appear only while POWERED is true. The three
 * abstract hooks let each subclass read its own config category on every call, so one class serves
 * all families. On the server a torch lighter in the main hand cycles POWERED and writes the new
 * state. A dye passes the state to DyeUtil.doDyeCheck, and onDye writes whatever state it is
 * handed.
 */
package net.seltato.toggletorch.blocks;

import com.zeitheron.hammercore.api.lighting.ColoredLight;
import com.zeitheron.hammercore.api.lighting.impl.IGlowingBlock;

import java.util.Random;

import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.particles.FlameEngine;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.seltato.toggletorch.utils.ModUtils;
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
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Dyeable light shared by torches, lanterns, candles and tiki torches. The torch lighter switches
 * POWERED, and a dye in the main hand swaps the block for its coloured variant. Its ParticleEnum is
 * its colour; each family's config category rules its light and flame.
 */
@Optional.Interface(iface = "com.zeitheron.hammercore.api.lighting.impl.IGlowingBlock", modid = "hammercore")
public abstract class ToggleLightBase extends Block implements IDyeAble, IGlowingBlock {

    /**
     * FACING excludes DOWN: the light stands (UP) or hangs on a wall facing out of it.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", facing -> facing != EnumFacing.DOWN);
    /**
     * Lit flag; every light starts lit, since the default state below sets it true.
     */
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
    /**
     * Colour of both the coloured light and the flame; it is final, so a light of another colour
     * is a different block.
     */
    private final ParticleEnum lightColor;

    public ToggleLightBase(String name, ParticleEnum particleEnum) {
        super(Material.field_151594_q);
        this.lightColor = particleEnum;
        func_149663_c(name);
        func_149647_a(Main.lightingTab);
        // The default is standing and lit; placement keeps this POWERED value and only picks
        // FACING.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP).func_177226_a(POWERED, Boolean.valueOf(true)));

        RegistryHandler.ITEMS.register(name, () -> new BlockItem(this, new Item.Properties().func_200916_a(Main.lightingTab)));
    }

    /**
     * The clicked face becomes FACING; the underside of a block gives a standing light.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // For example, clicking a block's east face gives FACING EAST, a wall light on that block.
        return this.func_176223_P().func_177226_a(FACING, facing == EnumFacing.DOWN ? EnumFacing.UP : facing);
    }

    protected BlockStateContainer func_180661_e()
    {
        // Both properties must be listed here, or setting them on this block's states throws.
        return new BlockStateContainer(this, new IProperty[] {FACING, POWERED});
    }

    /**
     * These hooks are read on every use, so a config change applies to placed lights at once.
     */
    protected abstract boolean useColoredLight();

    protected abstract boolean useVanillaLight();

    protected abstract boolean useHDFlame();

    public ColoredLight produceColoredLight(World world, BlockPos pos, IBlockState state, float partialTicks)
    {
        // Unlit lights and families with coloured light turned off give null; the colour and
        // radius come from ModUtils.getLight.
        if (state.func_177229_b(POWERED) && useColoredLight())
        {
            return ModUtils.getLight(lightColor, pos);
        }
        return null;
    }

    /**
     * A lit light gives 14; on the client only while its family's useVanillaLight is on.
     */
    public int func_149750_m(IBlockState state)
    {
        // This method receives no world, so the thread's effective side tells client from server;
        // the server side ignores useVanillaLight.
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT && !useVanillaLight())
        {
            return 0;
        }
        return state.func_177229_b(POWERED) ? 14 : 0;
    }

    /**
     * A lit light gives smoke and a flame of its colour, at BlockUnderwaterLantern's offsets.
     */
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        // An unlit light makes neither smoke nor flame.
        if (!stateIn.func_177229_b(POWERED))
        {
            return;
        }
        EnumFacing facing = stateIn.func_177229_b(FACING);
        // A standing light puts smoke at the block centre 0.7 up and the flame 0.5 lower, at 0.2.
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.7D;
        double z = pos.func_177952_p() + 0.5D;
        double flameY = y - 0.5D;

        // Horizontal facings are wall lights: both particles shift 0.27 toward the wall, e.g.
        // FACING EAST at x 2 gives 2.5 - 0.27 = 2.23.
        if (facing.func_176740_k().func_176722_c())
        {
            EnumFacing oppositeDirection = facing.func_176734_d();
            x += 0.27D * oppositeDirection.func_82601_c();
            z += 0.27D * oppositeDirection.func_82599_e();
            // flameY is taken before y is raised, so the flame sits at about 0.4 and the smoke at
            // 0.92.
            flameY = y - 0.30000001192092896D;
            y += 0.22D;
        }
        worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
        // The coloured flame is added straight to the client particle manager; the smoke goes
        // through the world.
        Minecraft.func_71410_x().field_71452_i.func_78873_a(new FlameEngine(worldIn, x, flameY, z, 0.0D, 0.0D, 0.0D, lightColor, useHDFlame()));
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The client reports the click as handled and changes nothing; only the server toggles or
        // dyes.
        if (worldIn.field_72995_K)
        {
            return true;
        }

        // The item is read from the main hand whatever the hand argument is.
        ItemStack held = playerIn.func_184586_b(EnumHand.MAIN_HAND);
        if (!held.func_190926_b() && held.func_77973_b() == RegistryHandler.TORCH_LIGHTER.get())
        {
            // Cycling flips true to false and back; flag 3 updates neighbours and sends the change
            // to clients.
            state = state.func_177231_a(POWERED);
            worldIn.func_180501_a(pos, state, 3);

            // The sound plays only when this click switched the light off.
            if (!state.func_177229_b(POWERED))
            {
                worldIn.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.3F, 1.0F);
            }
            return true;
        }
        else if (!held.func_190926_b() && held.func_77973_b() instanceof ItemDye)
        {
            // Returns true even when DyeUtil leaves the block unchanged, as when the family's
            // dyable setting is off.
            DyeUtil.doDyeCheck(worldIn, state, held, pos);
            return true;
        }
        // An empty main hand or any other item is not handled here.
        return false;
    }

    @Override
    public void onDye(World world, IBlockState blockState, BlockPos pos) {
        // The state comes in already built for the new colour; this only writes it with flag 3.
        world.func_180501_a(pos, blockState, 3);
    }
}
