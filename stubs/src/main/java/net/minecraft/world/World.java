// Stand-in for Minecraft's World, one world behind the 1.12 and 1.14 faces. The host (a test)
// places blocks, sets redstone power and fluids, advances ticks and reads the logs of sounds,
// particles and block updates.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;

public class World implements IBlockAccess, IBlockReader, IWorld {
    public record Sound(BlockPos pos, SoundEvent sound) {
    }

    public record Spawned(Object type, double x, double y, double z) {
    }

    private record Scheduled(BlockPos pos, Block block, long time) {
    }

    public boolean field_72995_K;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Spawned> particles = new ArrayList<>();
    public final List<BlockPos> blockUpdates = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, IFluidState> fluids = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Set<BlockPos> powered = new HashSet<>();
    private final List<Scheduled> scheduled = new ArrayList<>();
    private final ITickList<Fluid> fluidTicks = new ITickList<>();
    private final Random rand = new Random();
    private long time;

    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Flag 1 tells the neighbours, flag 2 logs a block update. A new block gets its tile entity
     * and onBlockAdded; the neighbours always get their shape update.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        BlockState state = (BlockState) newState;
        BlockState old = func_180495_p(pos);
        Block block = state.func_177230_c();
        if (state.func_196958_f()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (old.func_177230_c() != block) {
            tileEntities.remove(pos);
            if (block.hasTileEntity(state)) {
                TileEntity tileEntity = block.createTileEntity(this, state);
                tileEntity.func_145834_a(this, pos);
                tileEntities.put(pos, tileEntity);
            }
            block.func_176213_c(this, pos, state);
        }
        if ((flags & 2) != 0) {
            func_184138_a(pos, old, state, flags);
        }
        if ((flags & 1) != 0) {
            func_175685_c(pos, block, false);
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.func_177972_a(direction);
            BlockState neighbourState = func_180495_p(neighbour);
            BlockState updated = neighbourState.func_177230_c().func_196271_a(neighbourState, direction.func_176734_d(), state, this, neighbour, pos);
            if (!updated.equals(neighbourState)) {
                func_180501_a(neighbour, updated, 3);
            }
        }
        // Always true here, while Minecraft returns false when the state did not change.
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
        // Visits neighbours in DOWN, UP, NORTH, SOUTH, WEST, EAST order, while Minecraft goes
        // west, east, down, up, north, south; updateObservers is ignored here.
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = pos.func_177972_a(facing);
            BlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, blockType, pos);
        }
    }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        blockUpdates.add(pos);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public boolean func_175640_z(BlockPos pos) {
        // Only positions set through setPower count here; Minecraft reads the power that
        // neighbouring blocks send.
        return powered.contains(pos);
    }

    /**
     * Host: a redstone signal at pos starts or stops, and the block there is told.
     */
    public void setPower(BlockPos pos, boolean on) {
        if (on) {
            powered.add(pos);
        } else {
            powered.remove(pos);
        }
        BlockState state = func_180495_p(pos);
        state.func_177230_c().func_189540_a(state, this, pos, Blocks.field_150350_a, pos);
    }

    public void func_175684_a(BlockPos pos, Block blockIn, int delay) {
        // A second request for the same position and block is queued again here, where Minecraft
        // drops it while one is pending.
        scheduled.add(new Scheduled(pos, blockIn, time + delay));
    }

    /**
     * Host: one game tick; runs the scheduled updates that are due on blocks still in place.
     */
    public void tick() {
        time++;
        for (Scheduled update : List.copyOf(scheduled)) {
            BlockState state = func_180495_p(update.pos());
            if (update.time() <= time && scheduled.remove(update) && state.func_177230_c() == update.block()) {
                update.block().func_180650_b(this, update.pos(), state, rand);
            }
        }
    }

    public boolean func_175664_x(BlockPos pos) {
        return true;
    }

    /**
     * Host: the light the block at pos gives.
     */
    public int getLight(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        return state.func_177230_c().getLightValue(state, this, pos);
    }

    public IFluidState func_204610_c(BlockPos pos) {
        return fluids.getOrDefault(pos, Fluids.field_204541_a.func_207207_a(0, false));
    }

    /**
     * Host: puts a fluid at pos.
     */
    public void setFluid(BlockPos pos, IFluidState fluid) {
        fluids.put(pos, fluid);
    }

    public ITickList<Fluid> func_205219_F_() {
        return fluidTicks;
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        // Only the position and sound are logged; player, category, volume and pitch are dropped
        // and nothing is played.
        sounds.add(new Sound(pos, soundIn));
    }

    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        // Speeds and extra parameters are not kept in the log.
        particles.add(new Spawned(particleType, x, y, z));
    }

    public void func_195594_a(ParticleType particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Spawned(particle, x, y, z));
    }

    /**
     * Host: the player right-clicks a face of the block at pos. The block may take the click;
     * otherwise the item in the main hand is used on it, and if that passes, used on its own.
     */
    public EnumActionResult rightClick(PlayerEntity player, BlockPos pos, EnumFacing face) {
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c().func_220051_a(state, this, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult(Direction.values()[face.ordinal()]))) {
            return EnumActionResult.SUCCESS;
        }
        ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
        if (held.func_190926_b()) {
            return EnumActionResult.PASS;
        }
        EnumActionResult result = held.func_77973_b().func_180614_a(player, this, pos, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
        if (result == EnumActionResult.PASS) {
            held.func_77973_b().func_77659_a(this, player, EnumHand.MAIN_HAND);
        }
        return result;
    }
}
