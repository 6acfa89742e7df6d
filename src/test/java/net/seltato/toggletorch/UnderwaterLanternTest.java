/*
 * Covers BlockUnderwaterLantern's FACING and POWERED handling through placement, the metadata
 * round trip, rotation and mirroring, then the particles that it and the two soul-fire blocks emit
 * from func_180655_c at (10, 64, -3). Particles spawned through the world are read from
 * world.particles, while the underwater lantern's flame lands in the client list held in flames;
 * both lists are shared and cleared before each check. Coordinates are rounded to three decimals
 * before comparing, so tiny floating errors in the offsets cannot fail an equality.
 */
package net.seltato.toggletorch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import net.seltato.toggletorch.blocks.BlockSoulFireLantern;
import net.seltato.toggletorch.blocks.BlockSoulFireTorch;
import net.seltato.toggletorch.blocks.BlockUnderwaterLantern;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.particles.FlameEngine;
import net.seltato.toggletorch.particles.ParticleHandler;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/**
 * The underwater lantern's state rules, and the particles of the lanterns and torches.
 */
class UnderwaterLanternTest extends ModTestBase {

    private final BlockUnderwaterLantern lantern = (BlockUnderwaterLantern) ModBlocks.UNDERWATER_LANTERN;
    private final BlockPos pos = new BlockPos(10, 64, -3);
    /**
     * This is the list object held by the Minecraft singleton, so it survives from test to test
     * and has to be cleared before use.
     */
    private final List<Particle> flames = Minecraft.func_71410_x().field_71452_i.particles;

    @Test
    void placementMetaRotationAndMirrorKeepTheLitState() {
        place(pos, RegistryHandler.TIKI_BASE.get());
        hold(Item.func_150898_a(lantern));
        world.rightClick(player, pos, EnumFacing.EAST);
        IBlockState placed = world.func_180495_p(pos.func_177972_a(EnumFacing.EAST));
        assertEquals(EnumFacing.EAST, placed.func_177229_b(BlockUnderwaterLantern.FACING));
        // The box runs from x -0.062 to 0.5, past the block's west edge toward the base, and is
        // queried with pos rather than the placed position.
        assertEquals(new AxisAlignedBB(-0.062D, 0.188D, 0.312D, 0.5D, 1.0D, 0.688D), lantern.func_185496_a(placed, world, pos));
        // A lantern clicked onto the underside gets FACING NORTH, and DOWN never appears as a
        // facing in the loop below.
        world.rightClick(player, pos, EnumFacing.DOWN);
        assertEquals(EnumFacing.NORTH, world.func_180495_p(pos.func_177972_a(EnumFacing.DOWN)).func_177229_b(BlockUnderwaterLantern.FACING));
        // A block set above the lantern must leave its placed state unchanged.
        place(pos.func_177972_a(EnumFacing.EAST).func_177972_a(EnumFacing.UP), RegistryHandler.TIKI_BASE.get());
        assertEquals(placed, world.func_180495_p(pos.func_177972_a(EnumFacing.EAST)));

        // Five facings times two POWERED values give 10 states, and each must come back equal from
        // the metadata round trip, so every pair needs its own value.
        for (EnumFacing facing : List.of(EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST)) {
            for (boolean lit : List.of(true, false)) {
                IBlockState state = lantern.func_176223_P().func_177226_a(BlockUnderwaterLantern.FACING, facing).func_177226_a(BlockUnderwaterLantern.POWERED, lit);
                assertEquals(state, lantern.func_176203_a(lantern.func_176201_c(state)));
            }
        }

        IBlockState unlitNorth = lantern.func_176223_P().func_177226_a(BlockUnderwaterLantern.FACING, EnumFacing.NORTH).func_177226_a(BlockUnderwaterLantern.POWERED, false);
        // A clockwise quarter turn takes NORTH to EAST, a LEFT_RIGHT mirror takes it to SOUTH, and
        // FRONT_BACK leaves it as NORTH, with POWERED kept false each time.
        assertEquals(unlitNorth.func_177226_a(BlockUnderwaterLantern.FACING, EnumFacing.EAST), lantern.func_185499_a(unlitNorth, Rotation.CLOCKWISE_90));
        assertEquals(unlitNorth.func_177226_a(BlockUnderwaterLantern.FACING, EnumFacing.SOUTH), lantern.func_185471_a(unlitNorth, Mirror.LEFT_RIGHT));
        assertEquals(unlitNorth, lantern.func_185471_a(unlitNorth, Mirror.FRONT_BACK));
    }

    @Test
    void litLightsGiveSmokeAndFlameAtTheirOffsetsAndUnlitNone() {
        BlockState wallLantern = lantern.func_176223_P().func_177226_a(BlockUnderwaterLantern.FACING, EnumFacing.NORTH);
        // useHDFlame is shared static config, so the finally block sets it back to false.
        HyperLightingConfig.underwaterConfig.useHDFlame = true;
        try {
            flames.clear();
            lantern.func_180655_c(wallLantern, world, pos, new Random());
            // The NORTH lantern at (10, 64, -3) puts smoke at x 10 + 0.5 and z -3 + 0.77 = -2.23,
            // and its flame 0.52 lower at y 64.4, using the flame_hd sprite.
            assertEquals(List.of(new World.Spawned(EnumParticleTypes.SMOKE_NORMAL, 10.5D, 64.92D, -2.23D)), rounded(world.particles));
            Particle flame = flames.get(0);
            assertInstanceOf(FlameEngine.class, flame);
            assertEquals(List.of(10.5D, 64.4D, -2.23D), List.of(round(flame.field_187126_f), round(flame.field_187127_g), round(flame.field_187128_h)));
            assertEquals("hmctt:particles/flame_hd", flame.field_187119_C.func_94215_i());
        } finally {
            HyperLightingConfig.underwaterConfig.useHDFlame = false;
        }

        world.particles.clear();
        flames.clear();
        // The default state, with no facing set here, centres the smoke at z -2.5 and puts the
        // flame at y 64.2.
        lantern.func_180655_c(lantern.func_176223_P(), world, pos, new Random());
        assertEquals(List.of(new World.Spawned(EnumParticleTypes.SMOKE_NORMAL, 10.5D, 64.7D, -2.5D)), rounded(world.particles));
        assertEquals(64.2D, round(flames.get(0).field_187127_g));
        assertEquals(48, flames.get(0).field_94054_b);

        // Both soul-fire blocks spawn through the world, not into flames, and the expected order
        // is lantern smoke, lantern flame, torch smoke, torch flame; the lantern's flame sits 0.3
        // below its smoke, while the torch's shares its height.
        BlockState soulLantern = RegistryHandler.SOULFIRE_LANTERN.get().func_176223_P().func_206870_a(HorizontalFaceBlock.field_196366_M, AttachFace.WALL);
        BlockState soulTorch = RegistryHandler.SOULFIRE_TORCH.get().func_176223_P().func_206870_a(BlockSoulFireTorch.ATTACH_FLOOR_OR_WALL, AttachFace.WALL);
        world.particles.clear();
        RegistryHandler.SOULFIRE_LANTERN.get().func_180655_c(soulLantern, world, pos, new Random());
        RegistryHandler.SOULFIRE_TORCH.get().func_180655_c(soulTorch, world, pos, new Random());
        assertEquals(List.of(new World.Spawned(ParticleTypes.field_197601_L, 10.5D, 64.7D, -2.23D), new World.Spawned(ParticleHandler.DEFAULT_FLAME.get(), 10.5D, 64.4D, -2.23D),
                new World.Spawned(ParticleTypes.field_197601_L, 10.5D, 64.92D, -2.23D), new World.Spawned(ParticleHandler.DEFAULT_FLAME.get(), 10.5D, 64.92D, -2.23D)), rounded(world.particles));

        // With POWERED cycled from the default, none of the three blocks may emit anything into
        // either list.
        world.particles.clear();
        flames.clear();
        lantern.func_180655_c(wallLantern.func_177231_a(BlockUnderwaterLantern.POWERED), world, pos, new Random());
        RegistryHandler.SOULFIRE_LANTERN.get().func_180655_c(soulLantern.func_177231_a(BlockSoulFireLantern.POWERED), world, pos, new Random());
        RegistryHandler.SOULFIRE_TORCH.get().func_180655_c(soulTorch.func_177231_a(BlockSoulFireTorch.POWERED), world, pos, new Random());
        assertTrue(world.particles.isEmpty());
        assertTrue(flames.isEmpty());
    }

    /**
     * Rounds to three decimals, for example 64.9199999 gives 64.92.
     */
    private static double round(double value) {
        return Math.round(value * 1000D) / 1000D;
    }

    /**
     * Only the coordinates are rounded and the particle type is kept; the result compares equal to
     * a List.of with the same elements.
     */
    private static List<World.Spawned> rounded(List<World.Spawned> spawned) {
        return spawned.stream().map(s -> new World.Spawned(s.type(), round(s.x()), round(s.y()), round(s.z()))).toList();
    }
}
