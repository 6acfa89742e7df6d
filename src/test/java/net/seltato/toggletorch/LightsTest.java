/*
 * Drives the lights through the test world and player from ModTestBase: placing blocks, holding
 * items, right-clicking and ticking, then reading light levels, sounds, particles and block
 * states. Several tests change static HyperLightingConfig fields or the FMLCommonHandler effective
 * side. These are shared by all tests, so each change is put back in a finally block; otherwise
 * the setting would leak into later tests.
 */
package net.seltato.toggletorch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;

import com.zeitheron.hammercore.api.lighting.ColoredLight;

import net.seltato.toggletorch.blocks.ColoredRedstoneLamp;
import net.seltato.toggletorch.blocks.ToggleLightBase;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

/**
 * The torch lighter, dyes and redstone lamps.
 */
class LightsTest extends ModTestBase {

    private final BlockPos pos = new BlockPos(2, 64, 2);

    @Test
    void lighterSwitchesEveryToggleableLight() {
        hold(RegistryHandler.TORCH_LIGHTER.get());
        // Seven blocks from several families and classes, all switched by the same lighter.
        List<Block> lights = List.of(RegistryHandler.TOGGLE_TORCH.get(), RegistryHandler.RED_LANTERN.get(), RegistryHandler.CANDLE.get(), RegistryHandler.BLUE_TIKI_TORCH.get(),
                RegistryHandler.SOULFIRE_LANTERN.get(), RegistryHandler.SOULFIRE_TORCH.get(), ModBlocks.UNDERWATER_LANTERN);
        for (Block light : lights) {
            place(pos, light);
            // Lights start lit, so each reads 14 right after placing; the registry name labels a
            // failure.
            assertEquals(14, world.getLight(pos), light.getRegistryName().toString());

            world.rightClick(player, pos, EnumFacing.UP);
            assertEquals(0, world.getLight(pos), light.getRegistryName().toString());
            // Switching off plays the sound exactly once.
            assertEquals(List.of(new World.Sound(pos, SoundEvents.field_187646_bt)), world.sounds);

            world.rightClick(player, pos, EnumFacing.UP);
            assertEquals(14, world.getLight(pos));
            // Switching back on adds no sound, so the list still holds one.
            assertEquals(1, world.sounds.size());
            // Cleared so the next light's sound check starts empty.
            world.sounds.clear();
        }

        // Any other held item leaves every light lit and adds no sound.
        hold(RegistryHandler.HANDHELD_SHADER_LANTERN.get());
        for (Block light : lights) {
            place(pos, light);
            world.rightClick(player, pos, EnumFacing.UP);
            assertEquals(14, world.getLight(pos), light.getRegistryName().toString());
        }
        assertTrue(world.sounds.isEmpty());
    }

    @Test
    void dyeTurnsALightIntoItsColourKeepingFacingAndLitState() {
        // An unlit east-facing red lantern, to show white dye keeps both properties while changing
        // the block.
        place(pos, RegistryHandler.RED_LANTERN.get().func_176223_P().func_177226_a(ToggleLightBase.FACING, EnumFacing.EAST).func_177226_a(ToggleLightBase.POWERED, false));
        holdDye(EnumDyeColor.WHITE);
        world.rightClick(player, pos, EnumFacing.UP);

        BlockState dyed = world.func_180495_p(pos);
        assertEquals("hmctt:white_lantern", dyed.func_177230_c().getRegistryName().toString());
        assertEquals(EnumFacing.EAST, dyed.func_177229_b(ToggleLightBase.FACING));
        assertFalse(dyed.func_177229_b(ToggleLightBase.POWERED));

        // Power is set on pos before the red lamp goes there, and the dyed white lamp must still
        // read POWERED true.
        world.setPower(pos, true);
        place(pos, ModBlocks.COLORED_REDSTONE_RED);
        world.rightClick(player, pos, EnumFacing.UP);
        assertSame(ModBlocks.COLORED_REDSTONE_WHITE, world.func_180495_p(pos).func_177230_c());
        assertTrue(world.func_180495_p(pos).func_177229_b(ColoredRedstoneLamp.POWERED));
    }

    @Test
    void dyeColoursFoldOntoTheVariantsThereAre() {
        // Dye colours with no torch of their own land on existing torches: magenta to pink, light
        // blue and cyan to blue, silver to light gray, orange to the plain torch.
        Map<EnumDyeColor, Block> torches = Map.of(EnumDyeColor.MAGENTA, RegistryHandler.PINK_TORCH.get(), EnumDyeColor.LIGHT_BLUE, RegistryHandler.BLUE_TORCH.get(),
                EnumDyeColor.BLUE, RegistryHandler.BLUE_TORCH.get(), EnumDyeColor.CYAN, RegistryHandler.BLUE_TORCH.get(), EnumDyeColor.SILVER, RegistryHandler.LIGHTGRAY_TORCH.get(),
                EnumDyeColor.ORANGE, RegistryHandler.TOGGLE_TORCH.get());
        torches.forEach((color, torch) -> {
            // Map.of has no fixed order, so each colour starts from a fresh green torch.
            place(pos, RegistryHandler.GREEN_TORCH.get());
            holdDye(color);
            world.rightClick(player, pos, EnumFacing.UP);
            assertSame(torch, world.func_180495_p(pos).func_177230_c(), color.name());
        });

        place(pos, RegistryHandler.RED_CANDLE.get());
        holdDye(EnumDyeColor.ORANGE);
        world.rightClick(player, pos, EnumFacing.UP);
        // Orange gives the plain candle, as it gives the plain torch.
        assertSame(RegistryHandler.CANDLE.get(), world.func_180495_p(pos).func_177230_c());

        place(pos, RegistryHandler.RED_TIKI_TORCH.get());
        holdDye(EnumDyeColor.BLACK);
        world.rightClick(player, pos, EnumFacing.UP);
        assertSame(RegistryHandler.BLACK_TIKI_TORCH.get(), world.func_180495_p(pos).func_177230_c());
    }

    @Test
    void dyeingOffOrAnotherItemLeavesTheLight() {
        place(pos, RegistryHandler.RED_LANTERN.get());
        // With lantern dyeing off, the white dye changes nothing.
        HyperLightingConfig.lanternConfig.dyable = false;
        try {
            holdDye(EnumDyeColor.WHITE);
            world.rightClick(player, pos, EnumFacing.UP);
            assertSame(RegistryHandler.RED_LANTERN.get(), world.func_180495_p(pos).func_177230_c());
        } finally {
            HyperLightingConfig.lanternConfig.dyable = true;
        }

        hold(RegistryHandler.HANDHELD_SHADER_LANTERN.get());
        world.rightClick(player, pos, EnumFacing.UP);
        // A held item that is not a dye leaves the block as well.
        assertSame(RegistryHandler.RED_LANTERN.get(), world.func_180495_p(pos).func_177230_c());
    }

    @Test
    void lampsTurnOnAtOnceAndOffAfterTheDelay() {
        for (Block lamp : List.of(ModBlocks.COLORED_REDSTONE_RED, ModBlocks.DANGER_LAMP)) {
            place(pos, lamp);
            // Lamps light the moment power arrives but stay lit three ticks after it goes, turning
            // off on the fourth.
            world.setPower(pos, true);
            assertTrue(world.func_180495_p(pos).func_177229_b(ColoredRedstoneLamp.POWERED));

            world.setPower(pos, false);
            for (int i = 0; i < 3; i++) {
                world.tick();
            }
            assertTrue(world.func_180495_p(pos).func_177229_b(ColoredRedstoneLamp.POWERED));
            world.tick();
            assertFalse(world.func_180495_p(pos).func_177229_b(ColoredRedstoneLamp.POWERED));

            // Power drops for one tick and returns; five ticks later the lamp is still lit, so the
            // pending turn-off must not fire while powered.
            world.setPower(pos, true);
            world.setPower(pos, false);
            world.tick();
            world.setPower(pos, true);
            for (int i = 0; i < 5; i++) {
                world.tick();
            }
            assertTrue(world.func_180495_p(pos).func_177229_b(ColoredRedstoneLamp.POWERED));
            // Power is cleared before the next lamp goes to the same pos.
            world.setPower(pos, false);
        }
    }

    @Test
    void lampLightFollowsSideAndVanillaLightSetting() {
        world.setPower(pos, true);
        try {
            place(pos, ModBlocks.COLORED_REDSTONE_RED);
            // A powered redstone lamp gives 15, one more than a lit toggle light.
            assertEquals(15, world.getLight(pos));
            HyperLightingConfig.redstoneConfig.useVanillaLight = false;
            // With redstone useVanillaLight off, the client side gets 0 while the server side
            // still gets 15.
            assertEquals(0, world.getLight(pos));
            FMLCommonHandler.instance().effectiveSide = Side.SERVER;
            assertEquals(15, world.getLight(pos));

            place(pos, ModBlocks.DANGER_LAMP);
            // Under the same settings the danger lamp reads 0 on the server side and 15 on the
            // client side.
            assertEquals(0, world.getLight(pos));
            FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
            assertEquals(15, world.getLight(pos));
        } finally {
            HyperLightingConfig.redstoneConfig.useVanillaLight = true;
            FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
        }
    }

    @Test
    void lampGivesColouredLightWhilePoweredAndEnabled() {
        ColoredRedstoneLamp lamp = (ColoredRedstoneLamp) ModBlocks.COLORED_REDSTONE_RED;
        // Lit is the default state with POWERED set; the default state alone gives no coloured
        // light.
        BlockState lit = lamp.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, true);

        ColoredLight light = lamp.produceColoredLight(world, pos, lit, 0F);
        assertEquals(pos, light.pos);
        // The coloured light carries exactly RED_FLAME's red, green and blue.
        assertEquals(List.of(ParticleEnum.RED_FLAME.getRedFloat(), ParticleEnum.RED_FLAME.getGreenFloat(), ParticleEnum.RED_FLAME.getBlueFloat()), List.of(light.red, light.green, light.blue));
        assertNull(lamp.produceColoredLight(world, pos, lamp.func_176223_P(), 0F));

        HyperLightingConfig.redstoneConfig.useColoredLight = false;
        try {
            // With coloured light turned off, even a powered lamp gives null.
            assertNull(lamp.produceColoredLight(world, pos, lit, 0F));
        } finally {
            HyperLightingConfig.redstoneConfig.useColoredLight = true;
        }
    }

    @Test
    void toggleLightsFlameInTheirColourDetailedWhenTheirFamilySays() {
        // flames reads the client particle manager, where FlameEngine goes; world.particles
        // records the smoke.
        List<Particle> flames = Minecraft.func_71410_x().field_71452_i.particles;
        flames.clear();
        BlockState redTorch = RegistryHandler.RED_TORCH.get().func_176223_P();
        RegistryHandler.RED_TORCH.get().func_180655_c(redTorch, world, pos, new Random());
        assertEquals(1, world.particles.size());
        // Plain flame: RED_FLAME's 1.0, 0.1, 0.1 tint and sheet index 48.
        assertEquals(List.of(1.0F, 0.1F, 0.1F, 48), List.of(flames.get(0).field_70552_h, flames.get(0).field_70553_i, flames.get(0).field_70551_j, flames.get(0).field_94054_b));

        HyperLightingConfig.torchConfig.useHDFlame = true;
        try {
            RegistryHandler.RED_TORCH.get().func_180655_c(redTorch, world, pos, new Random());
            // With the torch HD flame on, the second flame takes the mod's flame_hd sprite.
            assertEquals("hmctt:particles/flame_hd", flames.get(1).field_187119_C.func_94215_i());
        } finally {
            HyperLightingConfig.torchConfig.useHDFlame = false;
        }

        RegistryHandler.PURPLE_LANTERN.get().func_180655_c(RegistryHandler.PURPLE_LANTERN.get().func_176223_P().func_177226_a(ToggleLightBase.FACING, EnumFacing.EAST), world, pos, new Random());
        // East facing moves the flame 0.27 west of centre: 2 + 0.5 - 0.27 = 2.23, rounded to three
        // decimals to drop float error.
        assertEquals(2.23D, Math.round(flames.get(2).field_187126_f * 1000D) / 1000D);

        // An unlit state adds nothing, so both lists keep three entries.
        RegistryHandler.RED_TORCH.get().func_180655_c(redTorch.func_177231_a(ToggleLightBase.POWERED), world, pos, new Random());
        assertEquals(3, flames.size());
        assertEquals(3, world.particles.size());
    }

    @Test
    void toggleLightsLightFollowsTheirOwnFamilysSettings() {
        ToggleLightBase redTorch = RegistryHandler.RED_TORCH.get();
        BlockState lit = redTorch.func_176223_P();
        // The default red torch is lit and gives RED_FLAME's colour; cycled to unlit it gives
        // none.
        ColoredLight red = redTorch.produceColoredLight(world, pos, lit, 0F);
        assertEquals(List.of(1.0F, 0.1F, 0.1F), List.of(red.red, red.green, red.blue));
        assertNull(redTorch.produceColoredLight(world, pos, lit.func_177231_a(ToggleLightBase.POWERED), 0F));

        BlockPos beside = pos.func_177972_a(EnumFacing.EAST);
        place(pos, RegistryHandler.TIKI_TORCH.get());
        place(beside, redTorch);
        // One setting off in each of two families; each must affect only its own family.
        HyperLightingConfig.torchConfig.useColoredLight = false;
        HyperLightingConfig.tikiConfig.useVanillaLight = false;
        try {
            assertNull(redTorch.produceColoredLight(world, pos, lit, 0F));
            // The red lantern, of the lantern family, still gives coloured light at pos.
            assertEquals(pos, RegistryHandler.RED_LANTERN.get().produceColoredLight(world, pos, RegistryHandler.RED_LANTERN.get().func_176223_P(), 0F).pos);
            // On the client the tiki torch at pos gives 0 while the red torch beside it keeps 14.
            assertEquals(List.of(0, 14), List.of(world.getLight(pos), world.getLight(beside)));
            FMLCommonHandler.instance().effectiveSide = Side.SERVER;
            // On the server side the tiki torch gives 14 again.
            assertEquals(14, world.getLight(pos));
        } finally {
            HyperLightingConfig.torchConfig.useColoredLight = true;
            HyperLightingConfig.tikiConfig.useVanillaLight = true;
            FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
        }
    }
}
