/*
 * Defines a light block that can stand on a floor, hang on a wall or hang from a ceiling, can only
 * be placed in a full fluid source, and is switched on and off by using the registered torch
 * lighter on it. The POWERED property holds the on/off state. The server flips it in the use
 * handler, and it then drives the light level, the client-side particles and the coloured Light
 * that produceLight hands to hypcore. The face and horizontal facing properties pick both the
 * outline shape and where particles spawn. The constructor registers the block's item and, when
 * hypcore is loaded, offers the block to it as a light provider.
 */
package net.seltato.toggletorch.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.seltato.hypcore.api.Light;
import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.seltato.toggletorch.particles.ParticleHandler;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;

public class BlockSoulFireLantern extends HorizontalFaceBlock implements ILiquidContainer {

    /**
     * Colour source for the flame particles: its red, green and blue floats tint every flame this
     * block spawns.
     */
    private ParticleEnum particleEnum;
    /**
     * Id of particleEnum, read once in the constructor; produceLight turns an Integer id back into
     * a ParticleEnum through getParticleFromId.
     */
    public Integer particleEnumID;

    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalBlock.field_185512_D;

    /**
     * Boxes are in the sixteen-unit grid these shape builders take. The wall boxes run to -1 or
     * 17, one unit past the block edge, on the side the lantern hangs from.
     */
    private static final VoxelShape BB_TOP = Block.func_208617_a(5D, 0D, 4D, 11D, 11D, 11D);
    private static final VoxelShape BB_NORTH = Block.func_208617_a(5D, 3D, 8D, 11D, 16D, 17D);
    private static final VoxelShape BB_SOUTH = Block.func_208617_a(5D, 3D, -1D, 11D, 16D, 8D);
    private static final VoxelShape BB_EAST = Block.func_208617_a(-1D, 3D, 5D, 8D, 16D, 11D);
    private static final VoxelShape BB_WEST = Block.func_208617_a(8D, 3D, 5D, 17D, 16D, 11D);
    private static final VoxelShape BB_CEILING = Block.func_208617_a(5D, 3D, 5D, 11D, 16D, 11D);

    public BlockSoulFireLantern(String name, ParticleEnum particleEnum) {
        super(Properties.func_200945_a(Material.field_151581_o));

        this.particleEnum = particleEnum;
        // Default state is lit, facing north, on the floor; every property set here must be in the
        // container built in func_206840_a, or setting it throws.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HORIZONTAL_FACING, Direction.NORTH).func_206870_a(POWERED, true).func_206870_a(field_196366_M, AttachFace.FLOOR));

        // The item is registered under the same name as the block and placed in the mod's lighting
        // tab; the supplier runs later, at registration time.
        RegistryHandler.ITEMS.register(name, () -> new BlockItem(this, new Item.Properties().func_200916_a(Main.lightingTab)));

        particleEnumID = this.particleEnum.getParticleID();

        // The message goes out only when hypcore is present, so the block still works without it;
        // hypcore receives this instance through a supplier.
        if (ModList.get().isLoaded("hypcore")) {
            InterModComms.sendTo("hypcore", "addBlockProvider", () -> this);
        }
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // A wall lantern picks its box by facing, with NORTH also covering any other value; a
        // ceiling lantern has one box, and every other face, i.e. FLOOR, gets BB_TOP.
        switch (state.func_177229_b(field_196366_M)) {
            case WALL:
                switch (state.func_177229_b(HORIZONTAL_FACING)) {
                    case EAST:
                        return BB_EAST;
                    case WEST:
                        return BB_WEST;
                    case SOUTH:
                        return BB_SOUTH;
                    default:
                        return BB_NORTH;
                }
            case CEILING:
                return BB_CEILING;
            default:
                return BB_TOP;
        }
    }

    @Override
    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // We're only modifying things server side, so ignore here.
        if (worldIn.field_72995_K) {
            // The client consumes the click, without changing anything, only when the server will:
            // with the lighter in the main hand. The server makes the change and sends it out.
            return player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == RegistryHandler.TORCH_LIGHTER.get();
        }

        // If there is no object in main hand, or it's not our defined lighter, we just pass and do nothing.
        if (!player.func_184586_b(Hand.MAIN_HAND).func_190926_b() && player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == RegistryHandler.TORCH_LIGHTER.get()) {
            // Toggle state of property 'POWERED'.
            state = state.func_177231_a(POWERED);
            // This is read after the toggle, so lit holds the new value and the sound plays only
            // when the lantern is switched off.
            boolean lit = state.func_177229_b(POWERED);
            // Save new state and send update notification to all players.
            worldIn.func_180501_a(pos, state, 3);

            // No player is excluded from this sound, so the clicking player hears it too, at
            // volume 0.3 and pitch 1.0.
            if (!lit) {
                worldIn.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.3F, 1.0F);
            }

            return true;
        }

        // An empty hand or any other item leaves the state alone and returns false, so the click
        // is not consumed here.
        return false;
    }

    /**
     * Spawns one smoke and one tinted flame per call, placed by face. For example, a wall lantern
     * facing NORTH has SOUTH as its opposite, with x step 0 and z step 1. Both particles then sit
     * at x+0.5, z+0.77, toward the wall, with smoke at y+0.7 and flame at y+0.4.
     */
    private void addParticles(BlockState state, IWorld worldIn, BlockPos pos, float alpha) {
        Direction direction = state.func_177229_b(HORIZONTAL_FACING);
        double x = (double) pos.func_177958_n() + 0.5D;
        double y = (double) pos.func_177956_o() + 0.7D;
        double z = (double) pos.func_177952_p() + 0.5D;
        double wallOffset = 0.27D;

        if (state.func_177229_b(field_196366_M) == AttachFace.WALL) {
            Direction oppositeDirection = direction.func_176734_d();

            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + wallOffset * oppositeDirection.func_82601_c(), y, z + wallOffset * oppositeDirection.func_82599_e(), 0.0D, 0.0D, 0.0D);
            // The flame sits 0.3 below the smoke. Its three trailing arguments carry the red, green
            // and blue of this block's particleEnum.
            worldIn.func_195594_a(ParticleHandler.DEFAULT_FLAME.get(), x + wallOffset * oppositeDirection.func_82601_c(), y - 0.3D, z + wallOffset * oppositeDirection.func_82599_e(), particleEnum.getRedFloat(), particleEnum.getGreenFloat(), particleEnum.getBlueFloat());
        } else if (state.func_177229_b(field_196366_M) == AttachFace.FLOOR) {
            // Floor lanterns: both particles are centred, with smoke at pos.y + 0.4 and flame at
            // pos.y + 0.2.
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y - 0.3D, z, 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleHandler.DEFAULT_FLAME.get(), x, y - 0.5D, z, particleEnum.getRedFloat(), particleEnum.getGreenFloat(), particleEnum.getBlueFloat());
        } else if (state.func_177229_b(field_196366_M) == AttachFace.CEILING) {
            // Ceiling lanterns use the unshifted centre: smoke at pos.y + 0.7, flame at pos.y +
            // 0.4.
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleHandler.DEFAULT_FLAME.get(), x, y - 0.3D, z, particleEnum.getRedFloat(), particleEnum.getGreenFloat(), particleEnum.getBlueFloat());
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Runs on the client only. An unlit lantern spawns nothing, so switching POWERED off stops
        // the particles with no other state.
        if (stateIn.func_177229_b(POWERED)) {
            addParticles(stateIn, worldIn, pos, 0.5f);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All three properties must be registered here; the constructor's default state and every
        // read of them depend on it.
        builder.func_206894_a(field_196366_M, HORIZONTAL_FACING, POWERED);
    }

    @Override
    public int func_149750_m(BlockState state) {
        // Light level is 14 when lit and 0 when off; produceLight uses the same 14 as its radius.
        if (state.func_177229_b(POWERED)) {
            return 14;
        }

        return 0;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        // The cutout layer lets fully transparent texture pixels show through.
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * Static hook for hypcore. particleId must be an Integer or the cast throws. It returns null,
     * meaning no coloured light, when the lantern is unlit or the lantern option is off in
     * HyperLightingConfig.
     */
    public static Light produceLight(BlockPos blockPos, BlockState blockState, Object particleId) {
        // The id is resolved before the POWERED check, so an unlit lantern still needs a valid
        // Integer.
        ParticleEnum part = ParticleEnum.getParticleFromId((Integer) particleId);

        if (blockState.func_177229_b(POWERED) && HyperLightingConfig.lanternConfig.useColoredLight) {
            return Light.builder().pos(blockPos).color(part.getRedFloat(), part.getGreenFloat(), part.getBlueFloat(), 1.0F).radius(14F).build();
        }

        else return null;
    }

    @Override
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Refuses every fluid, so nothing can be poured into the block through this interface.
        return false;
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
        // Reports that no fluid was taken in.
        return false;
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        // Whatever the state, the block reports the same fixed non-falling source fluid state, so
        // it always counts as filled.
        return Fluids.field_204546_a.func_207204_a(false);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Placement reads the fluid already at the target spot: it must match the tag and have
        // level 8, a full source. Flowing fluid, other fluids or air give null, and placement is
        // refused.
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        return fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8 ? super.func_196258_a(context) : null;
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        BlockState newState = super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
        if (!newState.func_196958_f()) {
            // While the block remains (super may return air once its support is gone), a tick for
            // the fixed fluid is scheduled here after that fluid's tick-rate delay, so the fluid
            // at this spot keeps updating as neighbours change.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return newState;
    }
}
