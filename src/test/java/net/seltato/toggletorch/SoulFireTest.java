/*
 * Drives soul-fire lantern and torch placement through a right click against a tiki base at (0,
 * 64, 0), checking which clicks succeed, the attach face and facing chosen, and the shape for each
 * face. Fluid is laid beside the base first, because the tests expect placement to succeed only
 * where the neighbour holds the fluid state built with func_207204_a. A second test removes the
 * base and expects both attached blocks to go with it. The third calls the static produceLight
 * methods directly and switches the shared config flags, restoring them in a finally block.
 */
package net.seltato.toggletorch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.seltato.hypcore.api.Light;
import net.seltato.toggletorch.blocks.BlockSoulFireLantern;
import net.seltato.toggletorch.blocks.BlockSoulFireTorch;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * Soul-fire lanterns and torches: placed in full water only, fall with their wall, coloured light.
 */
class SoulFireTest extends ModTestBase {

    /**
     * Every target position is derived from this one by stepping one block toward a face.
     */
    private final BlockPos wall = new BlockPos(0, 64, 0);

    /**
     * The click result is ignored, so a failed placement shows up as whatever state the neighbour
     * already had.
     */
    private BlockState placeAgainst(Block block, EnumFacing face) {
        hold(Item.func_150898_a(block));
        world.rightClick(player, wall, face);
        return world.func_180495_p(wall.func_177972_a(face));
    }

    @Test
    void placedOnlyIntoFullWaterWithTheShapeOfItsFace() {
        BlockSoulFireLantern lantern = RegistryHandler.SOULFIRE_LANTERN.get();
        place(wall, RegistryHandler.TIKI_BASE.get());
        for (EnumFacing face : List.of(EnumFacing.NORTH, EnumFacing.UP, EnumFacing.DOWN)) {
            world.setFluid(wall.func_177972_a(face), Fluids.field_204546_a.func_207204_a(false));
        }
        // East gets the level-7 fluid state instead, which the FAIL expected further down shows is
        // refused.
        world.setFluid(wall.func_177972_a(EnumFacing.EAST), Fluids.field_204546_a.func_207207_a(7, false));

        BlockState onWall = placeAgainst(lantern, EnumFacing.NORTH);
        assertEquals(AttachFace.WALL, onWall.func_177229_b(HorizontalFaceBlock.field_196366_M));
        assertEquals(Direction.NORTH, onWall.func_177229_b(BlockSoulFireLantern.HORIZONTAL_FACING));
        // Shapes are compared by value; the wall lantern's box runs from 8 to 17 on z, one unit
        // past the block's 16 edge, and all shape calls pass wall with a null context rather than
        // the placed position.
        assertEquals(Block.func_208617_a(5D, 3D, 8D, 11D, 16D, 17D), lantern.func_220053_a(onWall, world, wall, null));
        assertEquals(Block.func_208617_a(5D, 0D, 4D, 11D, 11D, 11D), lantern.func_220053_a(placeAgainst(lantern, EnumFacing.UP), world, wall, null));
        assertEquals(Block.func_208617_a(5D, 3D, 5D, 11D, 16D, 11D), lantern.func_220053_a(placeAgainst(lantern, EnumFacing.DOWN), world, wall, null));

        // South never received fluid and east holds only the level-7 fluid, so both clicks must
        // return FAIL and leave nothing placed.
        hold(Item.func_150898_a(lantern));
        assertEquals(EnumActionResult.FAIL, world.rightClick(player, wall, EnumFacing.SOUTH));
        assertEquals(EnumActionResult.FAIL, world.rightClick(player, wall, EnumFacing.EAST));
        assertTrue(world.func_180495_p(wall.func_177972_a(EnumFacing.SOUTH)).func_196958_f());
        assertTrue(world.func_180495_p(wall.func_177972_a(EnumFacing.EAST)).func_196958_f());

        BlockSoulFireTorch torch = RegistryHandler.SOULFIRE_TORCH.get();
        // The lantern above the base is cleared first so that the torch can take the up face,
        // where it gets a 4 by 10 by 4 box from 6 to 10.
        world.func_175698_g(wall.func_177972_a(EnumFacing.UP));
        assertEquals(Block.func_208617_a(6D, 0D, 6D, 10D, 10D, 10D), torch.func_220053_a(placeAgainst(torch, EnumFacing.UP), world, wall, null));
        // Unlike the lantern, which hangs on the underside, a torch clicked onto the down face
        // must leave nothing.
        world.func_175698_g(wall.func_177972_a(EnumFacing.DOWN));
        assertTrue(placeAgainst(torch, EnumFacing.DOWN).func_196958_f());
    }

    @Test
    void lanternAndTorchFallWhenTheirWallGoes() {
        place(wall, RegistryHandler.TIKI_BASE.get());
        // Fluid on both sides lets the torch go north and the lantern south of the same base.
        world.setFluid(wall.func_177972_a(EnumFacing.NORTH), Fluids.field_204546_a.func_207204_a(false));
        world.setFluid(wall.func_177972_a(EnumFacing.SOUTH), Fluids.field_204546_a.func_207204_a(false));
        BlockState torch = placeAgainst(RegistryHandler.SOULFIRE_TORCH.get(), EnumFacing.NORTH);
        // On the north side the torch's box spans z 11 to 16, the side that touches the base.
        assertEquals(Block.func_208617_a(5.5D, 3D, 11D, 10.5D, 13D, 16D), torch.func_177230_c().func_220053_a(torch, world, wall, null));
        placeAgainst(RegistryHandler.SOULFIRE_LANTERN.get(), EnumFacing.SOUTH);

        // Only the base is removed; both attached neighbours are then expected to be gone.
        world.func_175698_g(wall);
        assertTrue(world.func_180495_p(wall.func_177972_a(EnumFacing.NORTH)).func_196958_f());
        assertTrue(world.func_180495_p(wall.func_177972_a(EnumFacing.SOUTH)).func_196958_f());
    }

    @Test
    void produceLightFollowsLitStateAndConfig() {
        BlockState lantern = RegistryHandler.SOULFIRE_LANTERN.get().func_176223_P();
        BlockState torch = RegistryHandler.SOULFIRE_TORCH.get().func_176223_P();
        // The colour comes from the BLUE_FLAME floats and the radius is 14; the default states
        // give a light, while cycling POWERED makes both methods return null for ids 1 and 4.
        Light light = BlockSoulFireLantern.produceLight(wall, lantern, ParticleEnum.BLUE_FLAME.getParticleID());
        assertEquals(List.of(ParticleEnum.BLUE_FLAME.getRedFloat(), ParticleEnum.BLUE_FLAME.getGreenFloat(), ParticleEnum.BLUE_FLAME.getBlueFloat(), 14F),
                List.of(light.red, light.green, light.blue, light.radius));
        assertEquals(wall, BlockSoulFireTorch.produceLight(wall, torch, RegistryHandler.SOULFIRE_TORCH.get().particleEnumID).pos);
        assertNull(BlockSoulFireLantern.produceLight(wall, lantern.func_177231_a(BlockSoulFireLantern.POWERED), 1));
        assertNull(BlockSoulFireTorch.produceLight(wall, torch.func_177231_a(BlockSoulFireTorch.POWERED), 4));

        // These flags are static and shared with other tests, so the finally block sets them back
        // to true even if an assertion fails.
        HyperLightingConfig.lanternConfig.useColoredLight = false;
        HyperLightingConfig.underwaterConfig.useColoredLight = false;
        try {
            assertNull(BlockSoulFireLantern.produceLight(wall, lantern, 1));
            assertNull(BlockSoulFireTorch.produceLight(wall, torch, 4));
        } finally {
            HyperLightingConfig.lanternConfig.useColoredLight = true;
            HyperLightingConfig.underwaterConfig.useColoredLight = true;
        }
    }
}
