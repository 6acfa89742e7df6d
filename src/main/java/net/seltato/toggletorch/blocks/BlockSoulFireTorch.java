/*
 * Defines a wall or floor torch that is toggled on and off by using the registered torch lighter
 * on it and can only be placed in a full fluid source. POWERED is flipped on the server in the use
 * handler. It then decides the light level, whether client-side particles spawn, and whether
 * produceLight returns a coloured Light for hypcore, gated by the underwater config option. The
 * torch's own face property allows only FLOOR and WALL, and together with the horizontal facing it
 * selects the outline box and the particle position. The constructor registers the item and offers
 * the block to hypcore when that mod is loaded.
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
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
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

public class BlockSoulFireTorch extends TorchBlockBase implements ILiquidContainer {

    /**
     * Supplies the red, green and blue tint for each flame particle.
     */
    private ParticleEnum particleEnum;
    /**
     * Id of particleEnum, captured at construction; produceLight maps an Integer id back to a
     * ParticleEnum.
     */
    public Integer particleEnumID;

    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    public static final DirectionProperty HORIZONTAL_FACING = HorizontalBlock.field_185512_D;
    /**
     * Named "face" but limited to FLOOR and WALL, so no ceiling state exists; shape and particle
     * code treat every non-WALL value as standing.
     */
    public static final EnumProperty<AttachFace> ATTACH_FLOOR_OR_WALL = EnumProperty.func_177706_a("face", AttachFace.class,
            AttachFace.FLOOR, AttachFace.WALL);

    /**
     * Boxes are in the sixteen-unit grid of the shape builder. A wall box touches the block side
     * opposite its facing, e.g. NORTH spans z 11 to 16.
     */
    protected static final VoxelShape STANDING_AABB = Block.func_208617_a(6D, 0.0D, 6D, 10D, 10D, 10D);
    protected static final VoxelShape TORCH_NORTH_AABB = Block.func_208617_a(5.5D, 3D, 11D, 10.5D, 13D, 16D);
    protected static final VoxelShape TORCH_SOUTH_AABB = Block.func_208617_a(5.5D, 3D, 0.0D, 10.5D, 13D, 5D);
    protected static final VoxelShape TORCH_WEST_AABB = Block.func_208617_a(11D, 3D, 5.5D, 16D, 13D, 10.5D);
    protected static final VoxelShape TORCH_EAST_AABB = Block.func_208617_a(0.0D, 3D, 5.5D, 5D, 13D, 10.5D);

    public BlockSoulFireTorch(String name, ParticleEnum particleEnum) {
        super(Properties.func_200945_a(Material.field_151581_o));

        this.particleEnum = particleEnum;
        // Starts lit, facing north and standing; all three properties must be in the container
        // from func_206840_a, or setting them throws.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HORIZONTAL_FACING, Direction.NORTH).func_206870_a(POWERED, true).func_206870_a(ATTACH_FLOOR_OR_WALL, AttachFace.FLOOR));

        RegistryHandler.ITEMS.register(name, () -> new BlockItem(this, new Item.Properties().func_200916_a(Main.lightingTab)));

        particleEnumID = this.particleEnum.getParticleID();

        // The hypcore message is sent only when that mod is loaded.
        if (ModList.get().isLoaded("hypcore")) {
            InterModComms.sendTo("hypcore", "addBlockProvider", () -> this);
        }
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // A WALL torch picks its box from facing, with NORTH as the fallback; FLOOR uses
        // STANDING_AABB.
        switch (state.func_177229_b(ATTACH_FLOOR_OR_WALL)) {
            case WALL:
                switch (state.func_177229_b(HORIZONTAL_FACING)) {
                    case EAST:
                        return TORCH_EAST_AABB;
                    case WEST:
                        return TORCH_WEST_AABB;
                    case SOUTH:
                        return TORCH_SOUTH_AABB;
                    default:
                        return TORCH_NORTH_AABB;
                }
            default:
                return STANDING_AABB;
        }
    }

    @Override
    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (worldIn.field_72995_K) {
            // The client only consumes the click, as the server does, when the lighter is in the
            // main hand. The toggle happens on the server.
            return player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == RegistryHandler.TORCH_LIGHTER.get();
        }

        // Only a non-empty main-hand stack holding the lighter toggles; the handIn argument is not
        // consulted.
        if (!player.func_184586_b(Hand.MAIN_HAND).func_190926_b() && player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == RegistryHandler.TORCH_LIGHTER.get()) {
            state = state.func_177231_a(POWERED);
            // lit holds the value after the toggle, so the sound is played only when switching
            // off.
            boolean lit = state.func_177229_b(POWERED);

            // Flag 3 notifies neighbours and sends the new state to clients, so every player sees
            // the toggle.
            worldIn.func_180501_a(pos, state, 3);

            if (!lit) {
                worldIn.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.3F, 1.0F);
            }

            return true;
        }

        // Any other item leaves the torch unchanged and the click unconsumed.
        return false;
    }

    /**
     * For example, a wall torch facing EAST has WEST as its opposite, with x step -1 and z step 0.
     * Both particles then spawn at x+0.23, z+0.5 and y+0.92 (0.7 + 0.22), toward the wall.
     * Standing torches put both particles at the centre, y+0.7.
     */
    private void addParticles(BlockState state, IWorld worldIn, BlockPos pos, float alpha) {
        Direction direction = state.func_177229_b(HORIZONTAL_FACING);
        double x = (double) pos.func_177958_n() + 0.5D;
        double y = (double) pos.func_177956_o() + 0.7D;
        double z = (double) pos.func_177952_p() + 0.5D;
        double torchOffset = 0.22D;
        double wallOffset = 0.27D;

        if (state.func_177229_b(ATTACH_FLOOR_OR_WALL) == AttachFace.WALL) {
            Direction oppositeDirection = direction.func_176734_d();
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + wallOffset * oppositeDirection.func_82601_c(), y + torchOffset, z + wallOffset * oppositeDirection.func_82599_e(), 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleHandler.DEFAULT_FLAME.get(), x + wallOffset * oppositeDirection.func_82601_c(), y + torchOffset, z + wallOffset * oppositeDirection.func_82599_e(), particleEnum.getRedFloat(), particleEnum.getGreenFloat(), particleEnum.getBlueFloat());
        }

        else {
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleHandler.DEFAULT_FLAME.get(), x, y, z, particleEnum.getRedFloat(), particleEnum.getGreenFloat(), particleEnum.getBlueFloat());
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Client-only ambient effect; an unlit torch shows no particles.
        if (stateIn.func_177229_b(POWERED)) {
            addParticles(stateIn, worldIn, pos, 0.5f);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // These three must all be registered for the default state and the property reads to work.
        builder.func_206894_a(ATTACH_FLOOR_OR_WALL, HORIZONTAL_FACING, POWERED);
    }

    @Override
    public int func_149750_m(BlockState state) {
        // 14 when lit, 0 when off, matching the radius produceLight uses.
        if (state.func_177229_b(POWERED)) {
            return 14;
        }
        return 0;
    }

    /**
     * particleId must be an Integer. The result is null when the torch is unlit or the Soul Fire
     * useColoredLight option is off.
     */
    public static Light produceLight(BlockPos blockPos, BlockState blockState, Object particleId) {
        // The id is resolved before the POWERED check, so unlit torches also need a valid Integer.
        ParticleEnum part = ParticleEnum.getParticleFromId((Integer) particleId);

        // This checks underwaterConfig rather than the lantern's option, so torches and lanterns
        // are switched separately.
        if (blockState.func_177229_b(POWERED) && HyperLightingConfig.underwaterConfig.useColoredLight) {
            return Light.builder().pos(blockPos).color(part.getRedFloat(), part.getGreenFloat(), part.getBlueFloat(), 1.0F).radius(14F).build();
        }

        else return null;
    }

    @Override
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Accepts no fluid through this interface.
        return false;
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, IFluidState fluidStateIn) {
        return false;
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        // Always reports the same fixed source fluid state, so the torch counts as filled whatever
        // its state.
        return Fluids.field_204546_a.func_207204_a(false);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        // The spot must already hold tagged fluid at level 8, a full source; otherwise null is
        // returned and placement is refused.
        return fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8 ? super.func_196258_a(context) : null;
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        BlockState newState = super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
        if (!newState.func_196958_f()) {
            // Unless super turned the block into air, a fluid tick is scheduled here at the
            // fluid's own tick rate so the surrounding fluid keeps updating.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return newState;
    }
}
