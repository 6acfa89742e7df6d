/*
 * Defines a lantern block that sits on a floor or wall. Its state holds FACING (any direction but
 * DOWN), POWERED and LEVEL. Placement takes FACING from the clicked face. Block updates go through
 * checkForDrop and onNeighborChangeInternal, which remove the block when its facing is not
 * allowed. A right click with TORCH_LIGHTER in the main hand changes POWERED, which sets both the
 * emitted light (14 or 0) and whether the client spawns smoke and FlameEngine particles. Only
 * FACING and POWERED reach metadata, and LEVEL is reset to 0 by the meta decode, actual-state,
 * rotate and mirror methods.
 */
package net.seltato.toggletorch.blocks;

import com.google.common.base.Predicate;

import java.util.Random;

import javax.annotation.Nullable;

import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.init.ModItems;
import net.seltato.toggletorch.particles.FlameEngine;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.seltato.toggletorch.utils.IHasModel;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.BooleanUtils;

public class BlockUnderwaterLantern extends Block implements IHasModel{

    /**
     * The floor box and the four wall boxes; each wall box sits on the side opposite its facing
     * and reaches 0.062 past the block edge toward the supporting wall.
     */
    private static final AxisAlignedBB BB_TOP = new AxisAlignedBB(0.312D, 0.0D, 0.25D, 0.688D, 0.688D, 0.688D);
    private static final AxisAlignedBB BB_NORTH = new AxisAlignedBB(0.312D, 0.188D, 0.50D, 0.688D, 1.0D, 1.062D);
    private static final AxisAlignedBB BB_SOUTH = new AxisAlignedBB(0.312D, 0.188D, -0.062D, 0.688D, 1.0D, 0.5D);
    private static final AxisAlignedBB BB_EAST = new AxisAlignedBB(-0.062D, 0.188D, 0.312D, 0.5D, 1.0D, 0.688D);
    private static final AxisAlignedBB BB_WEST = new AxisAlignedBB(0.5D, 0.188D, 0.312D, 1.062D, 1.0D, 0.688D);
    /**
     * POWERED, FACING and LEVEL are the three properties registered in func_180661_e, and every
     * state built here sets all three.
     */
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);
    /**
     * The predicate keeps DOWN out of FACING's allowed values, which is why canPlaceAt rejects
     * DOWN as well.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", new Predicate<EnumFacing>()
    {
        public boolean apply(@Nullable EnumFacing facing)
        {
            return facing != EnumFacing.DOWN;
        }
    });

    /**
     * Starts from FACING UP, POWERED true and LEVEL 0, then adds the block to ModBlocks.BLOCKS and
     * a matching ItemBlock, under the same registry name, to ModItems.ITEMS.
     */
    public BlockUnderwaterLantern(String name, Material material) {
        super(material);
        func_149663_c(name);
        setRegistryName(name);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP).func_177226_a(POWERED, Boolean.valueOf(true)).func_177226_a(LEVEL, Integer.valueOf(0)));
        func_149675_a(true);
        func_149647_a(Main.lightingTab);
        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));

    }



    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    private boolean canPlaceOn(World worldIn, BlockPos pos)
    {
        worldIn.func_180495_p(pos);
        return true;
    }

    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        return true;
    }

    private boolean canPlaceAt(World worldIn, BlockPos pos, EnumFacing facing)
    {
        return facing != EnumFacing.DOWN;
    }

    /**
     * The clicked face becomes FACING whenever canPlaceAt accepts it, which is every face FACING
     * holds. A bottom face takes the first horizontal facing of the scan, so the LEVEL 0 fallback
     * is never reached.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        IBlockState state = this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf(true));

        if (canPlaceAt(worldIn, pos, facing))
        {
            return state.func_177226_a(FACING, facing);
        }
        else
        {
            for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL)
            {
                if (this.canPlaceAt(worldIn, pos, enumfacing))
                {
                    return state.func_177226_a(FACING, enumfacing);
                }
            }

            return state.func_177226_a(LEVEL, Integer.valueOf(0));
        }
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        this.checkForDrop(worldIn, pos, state);
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        this.onNeighborChangeInternal(worldIn, pos, state);
    }

    /**
     * Returns true when the block was already removed by checkForDrop or is dropped here, and
     * false when it stays. The support check looks at the position behind the facing, so a lantern
     * facing NORTH checks the block at pos offset SOUTH.
     */
    protected boolean onNeighborChangeInternal(World worldIn, BlockPos pos, IBlockState state)
    {
        if (!this.checkForDrop(worldIn, pos, state))
        {
            return true;
        }
        else
        {
            EnumFacing enumfacing = state.func_177229_b(FACING);
            EnumFacing.Axis axis = enumfacing.func_176740_k();
            BlockPos blockpos = pos.func_177972_a(enumfacing.func_176734_d());
            boolean drop = false;

            if (axis.func_176722_c() && !this.canPlaceOn(worldIn, blockpos))
            {
                drop = true;
            }
            else if (axis.func_176720_b() && !this.canPlaceOn(worldIn, blockpos))
            {
                drop = true;
            }

            if (drop)
            {
                // Drops the block's items first and then clears the position, so the items come
                // from the state that was in place.
                this.func_176226_b(worldIn, pos, state, 0);
                worldIn.func_175698_g(pos);
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Returns true only when state belongs to this block and its FACING passes canPlaceAt. On any
     * other result, the world is read again, and the block is dropped and cleared only if this
     * block still occupies pos, so a position that already changed is left alone.
     */
    protected boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state)
    {
        if (state.func_177230_c() == this && this.canPlaceAt(worldIn, pos, state.func_177229_b(FACING)))
        {
            return true;
        }
        else
        {
            if (worldIn.func_180495_p(pos).func_177230_c() == this)
            {
                this.func_176226_b(worldIn, pos, state, 0);
                worldIn.func_175698_g(pos);
            }

            return false;
        }
    }

    /**
     * Runs only on the client. When POWERED is false it spawns nothing, and each call picks one
     * ParticleEnum texture at random for the flame.
     */
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        EnumFacing enumfacing = stateIn.func_177229_b(FACING);
        boolean powerState = stateIn.func_177229_b(POWERED);

        ParticleEnum[] textures = ParticleEnum.values();

        Random textureRandom = new Random();
        int textureInt = textureRandom.nextInt(textures.length);

        // The emission point is the block centre raised by 0.7, the height used for smoke on a
        // floor lantern.
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.7D;
        double z = pos.func_177952_p() + 0.5D;
        double torchOffset = 0.22D;
        double wallOffset = 0.27D;

        // For a wall facing, both particles shift 0.27 toward the opposite side. With FACING NORTH
        // the opposite is SOUTH, so z becomes pos.z + 0.5 + 0.27 = pos.z + 0.77, smoke rises to
        // pos.y + 0.92 and the flame sits at pos.y + 0.4.
        if (enumfacing.func_176740_k().func_176722_c() && powerState)
        {
            EnumFacing oppositeDirection = enumfacing.func_176734_d();
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + wallOffset * oppositeDirection.func_82601_c(), y + torchOffset, z + wallOffset * oppositeDirection.func_82599_e(), 0.0D, 0.0D, 0.0D);
            FlameEngine part = new FlameEngine(worldIn, x + wallOffset * oppositeDirection.func_82601_c(), y - 0.30000001192092896D, z + wallOffset * oppositeDirection.func_82599_e(), 0.0D, 0.0D, 0.0D, textures[textureInt], HyperLightingConfig.underwaterConfig.useHDFlame);
            // The flame is passed straight to the client's particle manager, and the HD flame
            // option is read from the underwater section of the config.
            Minecraft.func_71410_x().field_71452_i.func_78873_a(part);
        }
        else if(powerState)
        {
            // On the floor, smoke stays at pos.y + 0.7 and the flame goes 0.5 lower, to pos.y +
            // 0.2.
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
            FlameEngine part = new FlameEngine(worldIn, x, y - 0.5D, z, 0.0D, 0.0D, 0.0D, textures[textureInt], HyperLightingConfig.underwaterConfig.useHDFlame);
            Minecraft.func_71410_x().field_71452_i.func_78873_a(part);
        }
    }

    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos)
    {
        return this.field_149764_J != Material.field_151587_i;
    }

    /**
     * Reverses func_176201_c: meta / 6 % 2 gives POWERED and meta % 6 gives FACING. For example,
     * meta 8 gives 8 / 6 = 1, so powered, and 8 % 6 = 2, which is NORTH. LEVEL is always 0 because
     * it is not stored.
     */
    public IBlockState func_176203_a(int meta)
    {
        Boolean powered = BooleanUtils.toBoolean(meta / EnumFacing.values().length % 2);
        EnumFacing facing = EnumFacing.values()[meta % EnumFacing.values().length];
        return this.func_176223_P().func_177226_a(FACING, facing).func_177226_a(POWERED, powered).func_177226_a(LEVEL, Integer.valueOf(0));
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * Packs state as POWERED times the six facings plus the FACING ordinal, so values run 0–11.
     * For example, powered facing NORTH gives 1 * 6 + 2 = 8.
     */
    public int func_176201_c(IBlockState state)
    {
        return (state.func_177229_b(POWERED) ? 1 : 0) * EnumFacing.values().length + state.func_177229_b(FACING).ordinal();
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rotation)
    {
        // Rotation changes only FACING, carries POWERED over unchanged and resets LEVEL to 0.
        return state.func_177226_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING))).func_177226_a(POWERED,  state.func_177229_b(POWERED)).func_177226_a(LEVEL, Integer.valueOf(0));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING))).func_177226_a(POWERED,  state.func_177229_b(POWERED)).func_177226_a(LEVEL, Integer.valueOf(0));
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {FACING, POWERED, LEVEL});
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }

    public void registerModels()
    {
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    /**
     * Called when the block is right clicked by a player.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // When worldIn.field_72995_K is set, the click is reported as handled with no change. Only
        // the other side updates the block and notifies neighbours.
        if (worldIn.field_72995_K)
        {
            return true;
        }
        else if (!playerIn.func_184586_b(EnumHand.MAIN_HAND).func_190926_b() && playerIn.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == RegistryHandler.TORCH_LIGHTER.get())
        {
            state = state.func_177231_a(POWERED);
            // Flag 2 sends the new state to clients, so light and particles follow the change.
            worldIn.func_180501_a(pos, state, 2);

            // The sound plays only when the resulting state is unpowered, at volume 0.3 from the
            // block's position.
            if (!state.func_177229_b(POWERED))
            {
                worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.3F, 1.0F);
            }

            worldIn.func_175685_c(pos, this, false);

            return true;
        }
        else
        {
            return true;
        }
    }

    /**
     * Get the light value that this block should emit for the supplied blockstate.
     */
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Light follows POWERED alone: 14 when lit and 0 when not, whatever FACING and LEVEL are.
        if(state.func_177229_b(POWERED)) {
            return 14;
        }

        return 0;

    }

    /**
     * Get the ACTUAL state of this block in the world, or for non-ICoordinateBlock's, the delegated state
     */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        return state.func_177226_a(LEVEL, Integer.valueOf(0));
    }

    /**
     * UP and any value not listed fall to BB_TOP; DOWN cannot occur because FACING excludes it.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        switch (state.func_177229_b(FACING))
        {
            case EAST:
                return BB_EAST;
            case WEST:
                return BB_WEST;
            case SOUTH:
                return BB_SOUTH;
            case NORTH:
                return BB_NORTH;
            case UP:
            default:
                return BB_TOP;
        }
    }
}
