/*
 * Static initialisation builds every block here, top to bottom, the first time ModBlocks is
 * touched, so BLOCKS fills in that order. The thirteen ColoredRedstoneLamp fields use each
 * ParticleEnum colour once, pairing a name with its flame colour.
 */
package net.seltato.toggletorch.init;

import java.util.ArrayList;
import java.util.List;

import net.seltato.toggletorch.blocks.BlockFogMachine;
import net.seltato.toggletorch.blocks.BlockUnderwaterLantern;
import net.seltato.toggletorch.blocks.ColoredRedstoneLamp;
import net.seltato.toggletorch.blocks.DangerLamp;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Blocks that add themselves to BLOCKS when built; RegistryHandler registers the list. BLOCKS
 * must stay first, so it exists before any block below is built.
 */
public class ModBlocks {

    /**
     * BlockFogMachine's constructor calls BLOCKS.add, which would throw NullPointerException if
     * this list were declared below it and still null.
     */
    public static final List<Block> BLOCKS = new ArrayList<Block>();

    /**
     * The lamp with no colour in its name takes DEFAULT_FLAME.
     */
    public static final Block COLORED_REDSTONE = new ColoredRedstoneLamp("colored_redstone", ParticleEnum.DEFAULT_FLAME);
    public static final Block COLORED_REDSTONE_GRAY = new ColoredRedstoneLamp("colored_redstone_gray", ParticleEnum.GRAY_FLAME);
    public static final Block COLORED_REDSTONE_LIGHT_GRAY = new ColoredRedstoneLamp("colored_redstone_light_gray", ParticleEnum.LIGHT_GRAY_FLAME);
    public static final Block COLORED_REDSTONE_BLACK = new ColoredRedstoneLamp("colored_redstone_black", ParticleEnum.BLACK_FLAME);
    public static final Block COLORED_REDSTONE_BROWN = new ColoredRedstoneLamp("colored_redstone_brown", ParticleEnum.BROWN_FLAME);
    public static final Block COLORED_REDSTONE_PURPLE = new ColoredRedstoneLamp("colored_redstone_purple", ParticleEnum.PURPLE_FLAME);
    public static final Block COLORED_REDSTONE_BLUE = new ColoredRedstoneLamp("colored_redstone_blue", ParticleEnum.BLUE_FLAME);
    public static final Block COLORED_REDSTONE_GREEN = new ColoredRedstoneLamp("colored_redstone_green", ParticleEnum.GREEN_FLAME);
    public static final Block COLORED_REDSTONE_LIME = new ColoredRedstoneLamp("colored_redstone_lime", ParticleEnum.LIME_FLAME);
    public static final Block COLORED_REDSTONE_YELLOW = new ColoredRedstoneLamp("colored_redstone_yellow", ParticleEnum.YELLOW_FLAME);
    public static final Block COLORED_REDSTONE_PINK = new ColoredRedstoneLamp("colored_redstone_pink", ParticleEnum.PINK_FLAME);
    public static final Block COLORED_REDSTONE_RED = new ColoredRedstoneLamp("colored_redstone_red", ParticleEnum.RED_FLAME);
    public static final Block COLORED_REDSTONE_WHITE = new ColoredRedstoneLamp("colored_redstone_white", ParticleEnum.WHITE_FLAME);

    public static final Block DANGER_LAMP = new DangerLamp("danger_lamp");
    /**
     * Unlike the others, this block takes its material as an argument.
     */
    public static final Block UNDERWATER_LANTERN = new BlockUnderwaterLantern("underwater_lantern", Material.field_151592_s);
    /**
     * Building this block also reads ModItems.ITEMS, which loads ModItems and builds FOG_REMOTE if
     * it was not built yet.
     */
    public static final Block FOG_MACHINE = new BlockFogMachine("fog_machine");
}
