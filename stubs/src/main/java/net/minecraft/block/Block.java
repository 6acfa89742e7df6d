// Stand-in for Minecraft's Block, with both the 1.12 (Material) and 1.14 (Properties) faces.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Serves the 1.12 and 1.14 block calls from one class, with several 1.14 methods passing their
 * arguments on to the 1.12 ones. The name, creative tab, random tick and sound setters return the
 * block and store nothing, unlike Minecraft, which records them.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final Material field_149764_J;
    /**
     * Built from func_206840_a (1.14) when that lists properties, else from func_180661_e (1.12).
     */
    protected final StateContainer field_176227_L;
    private BlockState defaultState;

    public Block(Material material) {
        this.field_149764_J = material;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        this.field_176227_L = builder.properties.isEmpty() ? func_180661_e() : new StateContainer(this, builder.properties);
        this.defaultState = field_176227_L.func_177621_b();
    }

    public Block(Block.Properties properties) {
        this(properties.material);
    }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16D, y1 / 16D, z1 / 16D, x2 / 16D, y2 / 16D, z2 / 16D);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    protected void func_180632_j(IBlockState state) {
        this.defaultState = (BlockState) state;
    }

    public Block func_149663_c(String name) {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public Block func_149675_a(boolean ticksRandomly) {
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        return this;
    }

    /**
     * Always 0 in this stub, whereas Minecraft returns the light level set on the block.
     */
    public int func_149750_m(IBlockState state) {
        return 0;
    }

    public int func_149750_m(BlockState state) {
        return func_149750_m((IBlockState) state);
    }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        return func_149750_m((BlockState) state);
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    }

    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        func_180655_c((IBlockState) stateIn, worldIn, pos, rand);
    }

    /**
     * Drops nothing here, while Minecraft's default drops the block's items.
     */
    public void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) {
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
        return state;
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Minecraft 1.14 returns false here, but this stub calls the 1.12 method with 0.5 for each
        // hit coordinate rather than the point hit.
        return func_180639_a(worldIn, pos, state, player, EnumHand.values()[handIn.ordinal()], EnumFacing.values()[hit.func_216354_b().ordinal()], 0.5F, 0.5F, 0.5F);
    }

    /**
     * Ignores meta and placer and gives the default state, whereas Minecraft 1.12 derives the
     * state from meta.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176223_P();
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return (BlockState) func_180642_a(context.func_195991_k(), context.func_195995_a(), EnumFacing.values()[context.func_196000_l().ordinal()], 0.5F, 0.5F, 0.5F, 0, null);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return func_208617_a(0D, 0D, 0D, 16D, 16D, 16D);
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public IFluidState func_204507_t(BlockState state) {
        return Fluids.field_204541_a.func_207207_a(0, false);
    }

    public static class Properties {
        private final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }
    }
}
