/*
 * Turns a dye used on a block into the coloured version of that block. doDyeCheck is the entry
 * point. It checks that the stack is a non-empty dye and that the block implements IDyeAble, then
 * picks one of five per-type mappers by the block's class and that type's dyable config flag, and
 * passes the mapper's state to the block's onDye. getDyeColor first folds the sixteen vanilla dye
 * colours into the thirteen DyeColor values. Each mapper then switches on that value, takes the
 * chosen block's default state and copies across the properties the old state held, so FACING and
 * POWERED values survive the recolour. No state is kept between calls.
 */
package net.seltato.toggletorch.utils.dyes;

import net.seltato.toggletorch.HyperLightingConfig;
import net.seltato.toggletorch.blocks.BlockCandle;
import net.seltato.toggletorch.blocks.BlockLantern;
import net.seltato.toggletorch.blocks.BlockTikiTorch;
import net.seltato.toggletorch.blocks.BlockToggleTorch;
import net.seltato.toggletorch.blocks.ColoredRedstoneLamp;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds only static helpers and a nested enum. Nothing here is instantiated or stored, so calls
 * from different places do not affect one another.
 */
public class DyeUtil {
    /**
     * The colour set the mappers understand. Its thirteen values are coarser than the sixteen
     * vanilla dye colours, and within this class only getDyeColor produces them. They are used
     * only as switch labels here, so their declaration order carries no meaning in this class.
     */
    public enum DyeColor {
        /**
         * Also the fallback value. getDyeColor returns it both for orange dye and for any colour
         * without its own label, and every mapper turns it into its base, unsuffixed block.
         */
        ORANGE,
        /**
         * Stands for three shades: cyan, blue and light blue dye all map here. Every mapper then
         * picks its BLUE-named block for it, because no block is named cyan.
         */
        CYAN,
        GREEN,
        PURPLE,
        RED,
        WHITE,
        /**
         * Also receives magenta dye, which has no value of its own.
         */
        PINK,
        YELLOW,
        LIME,
        BROWN,
        GRAY,
        LIGHT_GRAY,
        BLACK
    }

    /**
     * Applies the dye in stack to the block at pos. Nothing happens unless the stack is non-empty,
     * its item is an ItemDye, blockState is non-null and its block implements IDyeAble. The stack
     * is read before anything else, so stack itself must not be null. The method returns nothing,
     * so a caller cannot tell whether onDye ran.
     */
    public static void doDyeCheck(World world, IBlockState blockState, ItemStack stack, BlockPos pos) {
        if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemDye && blockState != null) {
            // Only this check makes the cast to IDyeAble in each branch valid. A block of one of
            // the five classes that lacks IDyeAble is left alone.
            if (blockState.func_177230_c() instanceof IDyeAble) {
                // The branches are tried in order, and the first one whose class matches and whose
                // config flag is on wins. If a type's flag is off, its condition fails and the
                // later class checks run; for a plain lantern with lanternConfig.dyable false,
                // every later check fails too, so onDye is never called. getDyeColor runs only
                // inside the branch that is taken.
                if (blockState.func_177230_c() instanceof BlockToggleTorch && HyperLightingConfig.torchConfig.dyable) {
                    ((IDyeAble) blockState.func_177230_c()).onDye(world, getTorchColor(getDyeColor(stack), blockState), pos);
                } else if (blockState.func_177230_c() instanceof BlockLantern && HyperLightingConfig.lanternConfig.dyable) {
                    ((IDyeAble) blockState.func_177230_c()).onDye(world, getLanternColor(getDyeColor(stack), blockState), pos);
                } else if (blockState.func_177230_c() instanceof BlockCandle && HyperLightingConfig.candleConfig.dyable) {
                    ((IDyeAble) blockState.func_177230_c()).onDye(world, getCandleColor(getDyeColor(stack), blockState), pos);
                } else if (blockState.func_177230_c() instanceof BlockTikiTorch && HyperLightingConfig.tikiConfig.dyable) {
                    ((IDyeAble) blockState.func_177230_c()).onDye(world, getTikiColor(getDyeColor(stack), blockState), pos);
                } else if (blockState.func_177230_c() instanceof ColoredRedstoneLamp && HyperLightingConfig.redstoneConfig.dyable) {
                    ((IDyeAble) blockState.func_177230_c()).onDye(world, getRedstoneColor(getDyeColor(stack), blockState), pos);
                }
            }
        }
    }

    /**
     * Decodes the dye colour from the stack's metadata, which is how vanilla dye items store their
     * colour, and folds it into DyeColor. Three vanilla colours merge into others: MAGENTA becomes
     * PINK, and BLUE and LIGHT_BLUE become CYAN. For example, a light blue dye stack returns CYAN,
     * and each mapper turns that into its BLUE variant.
     */
    private static DyeColor getDyeColor(ItemStack dye) {
        // The decoded value is an EnumDyeColor, so the labels below are vanilla constants, not
        // DyeColor ones.
        switch (EnumDyeColor.func_176766_a(dye.func_77952_i())) {
            case WHITE:
                return DyeColor.WHITE;
            case RED:
                return DyeColor.RED;
            case MAGENTA:
            case PINK:
                return DyeColor.PINK;
            case YELLOW:
                return DyeColor.YELLOW;
            case LIME:
                return DyeColor.LIME;
            case GREEN:
                return DyeColor.GREEN;
            case CYAN:
            case BLUE:
            case LIGHT_BLUE:
                return DyeColor.CYAN;
            case PURPLE:
                return DyeColor.PURPLE;
            case BROWN:
                return DyeColor.BROWN;
            case GRAY:
                return DyeColor.GRAY;
            case BLACK:
                return DyeColor.BLACK;
            // SILVER is the EnumDyeColor name for light gray, so it maps to LIGHT_GRAY.
            case SILVER:
                return DyeColor.LIGHT_GRAY;
            case ORANGE:
            // ORANGE shares its body with default. Any EnumDyeColor constant without a label would
            // also come out ORANGE, but all sixteen vanilla colours have a label.
            default:
                return DyeColor.ORANGE;
        }
    }

    /**
     * Builds the state for a recoloured toggle torch. It takes the default state of the torch
     * block chosen by color and copies FACING and POWERED from the current state, so any other
     * property takes the new block's default. Reading those properties through BlockToggleTorch's
     * constants works because doDyeCheck calls this only for a BlockToggleTorch. Example: GRAY on
     * a torch with POWERED true yields GRAY_TORCH's default state, with the old FACING and POWERED
     * true.
     */
    private static IBlockState getTorchColor(DyeColor color, IBlockState blockState) {
        switch (color) {
            // ORANGE gives the plain TOGGLE_TORCH, which is also where unmapped dyes end up.
            case ORANGE:
                // withProperty returns a new state rather than changing the default, so the chain
                // builds the result step by step. Dyeing a plain torch orange again still yields a
                // state, and doDyeCheck still passes it to onDye.
                return RegistryHandler.TOGGLE_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));

            // Every colour case builds its state the same way as ORANGE; only the source block
            // changes.
            case GRAY:
                return RegistryHandler.GRAY_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case LIGHT_GRAY:
                return RegistryHandler.LIGHTGRAY_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case BLACK:
                return RegistryHandler.BLACK_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case BROWN:
                return RegistryHandler.BROWN_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case PURPLE:
                return RegistryHandler.PURPLE_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            // CYAN selects BLUE_TORCH, so cyan, blue and light blue dye all give the same torch.
            case CYAN:
                return RegistryHandler.BLUE_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case GREEN:
                return RegistryHandler.GREEN_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case LIME:
                return RegistryHandler.LIME_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case YELLOW:
                return RegistryHandler.YELLOW_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case PINK:
                return RegistryHandler.PINK_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case RED:
                return RegistryHandler.RED_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
            case WHITE:
                return RegistryHandler.WHITE_TORCH.get().func_176223_P().func_177226_a(BlockToggleTorch.FACING, blockState.func_177229_b(BlockToggleTorch.FACING))
                        .func_177226_a(BlockToggleTorch.POWERED, blockState.func_177229_b(BlockToggleTorch.POWERED));
        }

        // Every DyeColor value has a case above, so this return is reached only for a value added
        // without a matching case. In that case the block's current state is handed back
        // unchanged.
        return blockState;
    }

    /**
     * Does the same for lanterns. The block chosen by color supplies the default state, and FACING
     * and POWERED are copied through BlockLantern's constants. doDyeCheck calls this only for a
     * BlockLantern, which is what lets those reads find the properties. Example: light blue dye
     * becomes CYAN in getDyeColor and lands on BLUE_LANTERN with the old lantern's FACING and
     * POWERED.
     */
    private static IBlockState getLanternColor(DyeColor color, IBlockState blockState) {
        switch (color) {
            // ORANGE gives the base LANTERN, which has no colour suffix.
            case ORANGE:
                // Reads both properties from the old state before the new state is built. The
                // chosen lantern block must itself carry FACING and POWERED, or withProperty
                // rejects them.
                return RegistryHandler.LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));

            case GRAY:
                return RegistryHandler.GRAY_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case LIGHT_GRAY:
                return RegistryHandler.LIGHTGRAY_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case BLACK:
                return RegistryHandler.BLACK_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case BROWN:
                return RegistryHandler.BROWN_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case PURPLE:
                return RegistryHandler.PURPLE_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            // CYAN selects BLUE_LANTERN, the only blue-family lantern this switch chooses.
            case CYAN:
                return RegistryHandler.BLUE_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case GREEN:
                return RegistryHandler.GREEN_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case LIME:
                return RegistryHandler.LIME_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case YELLOW:
                return RegistryHandler.YELLOW_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case PINK:
                return RegistryHandler.PINK_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case RED:
                return RegistryHandler.RED_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
            case WHITE:
                return RegistryHandler.WHITE_LANTERN.get().func_176223_P().func_177226_a(BlockLantern.FACING, blockState.func_177229_b(BlockLantern.FACING))
                        .func_177226_a(BlockLantern.POWERED, blockState.func_177229_b(BlockLantern.POWERED));
        }

        // The unchanged input comes back only for a DyeColor value with no case. All current
        // values have one.
        return blockState;
    }

    /**
     * Does the same for candles. It returns the chosen candle block's default state with FACING
     * and POWERED copied through BlockCandle's constants, and it relies on doDyeCheck passing only
     * candle states. Example: magenta dye folds to PINK and gives PINK_CANDLE with the old
     * candle's FACING and POWERED.
     */
    private static IBlockState getCandleColor(DyeColor color, IBlockState blockState) {
        switch (color) {
            // ORANGE gives the plain CANDLE, which has no colour suffix.
            case ORANGE:
                return RegistryHandler.CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));

            // The remaining cases each pick the CANDLE variant of the same colour name, with
            // CYAN using BLUE.
            case GRAY:
                return RegistryHandler.GRAY_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case LIGHT_GRAY:
                return RegistryHandler.LIGHTGRAY_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case BLACK:
                return RegistryHandler.BLACK_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case BROWN:
                return RegistryHandler.BROWN_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case PURPLE:
                return RegistryHandler.PURPLE_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case CYAN:
                return RegistryHandler.BLUE_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case GREEN:
                return RegistryHandler.GREEN_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case LIME:
                return RegistryHandler.LIME_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case YELLOW:
                return RegistryHandler.YELLOW_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case PINK:
                return RegistryHandler.PINK_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case RED:
                return RegistryHandler.RED_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
            case WHITE:
                return RegistryHandler.WHITE_CANDLE.get().func_176223_P().func_177226_a(BlockCandle.FACING, blockState.func_177229_b(BlockCandle.FACING))
                        .func_177226_a(BlockCandle.POWERED, blockState.func_177229_b(BlockCandle.POWERED));
        }

        // As in the other mappers, only a DyeColor value without a case returns the input state as
        // is.
        return blockState;
    }

    /**
     * Maps a colour onto one of the coloured redstone lamp blocks. These are read directly as
     * ModBlocks fields, not through RegistryHandler as the other mappers do. Only POWERED is
     * copied, so every other property of the new state is its block's default. The POWERED read
     * goes through ColoredRedstoneLamp's constant, which doDyeCheck makes valid by calling this
     * only for that class.
     */
    private static IBlockState getRedstoneColor(DyeColor color, IBlockState blockState) {
        switch (color) {
            case ORANGE:
                // ORANGE gives the unsuffixed COLORED_REDSTONE. Example: a lamp with POWERED true
                // dyed orange becomes COLORED_REDSTONE with POWERED true.
                return ModBlocks.COLORED_REDSTONE.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));

            case GRAY:
                return ModBlocks.COLORED_REDSTONE_GRAY.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case LIGHT_GRAY:
                return ModBlocks.COLORED_REDSTONE_LIGHT_GRAY.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case BLACK:
                return ModBlocks.COLORED_REDSTONE_BLACK.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case BROWN:
                return ModBlocks.COLORED_REDSTONE_BROWN.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case PURPLE:
                return ModBlocks.COLORED_REDSTONE_PURPLE.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            // CYAN picks COLORED_REDSTONE_BLUE, the same BLUE choice the other mappers make.
            case CYAN:
                return ModBlocks.COLORED_REDSTONE_BLUE.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case GREEN:
                return ModBlocks.COLORED_REDSTONE_GREEN.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case LIME:
                return ModBlocks.COLORED_REDSTONE_LIME.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case YELLOW:
                return ModBlocks.COLORED_REDSTONE_YELLOW.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case PINK:
                return ModBlocks.COLORED_REDSTONE_PINK.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case RED:
                return ModBlocks.COLORED_REDSTONE_RED.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
            case WHITE:
                return ModBlocks.COLORED_REDSTONE_WHITE.func_176223_P().func_177226_a(ColoredRedstoneLamp.POWERED, blockState.func_177229_b(ColoredRedstoneLamp.POWERED));
        }

        // This is the fallback for a DyeColor value without a case, and it returns the input lamp
        // state unchanged.
        return blockState;
    }

    /**
     * Does the same for tiki torches. Like getRedstoneColor it copies only POWERED, so the new
     * state takes its block's defaults for everything else. The blocks come from RegistryHandler,
     * and CYAN again resolves to the BLUE variant. doDyeCheck calls this only for a
     * BlockTikiTorch, which lets the POWERED read through BlockTikiTorch's constant succeed.
     */
    private static IBlockState getTikiColor(DyeColor color, IBlockState blockState) {
        switch (color) {
            case ORANGE:
                // ORANGE gives the unsuffixed TIKI_TORCH.
                return RegistryHandler.TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));

            // Every colour case repeats the ORANGE pattern with a different tiki block, carrying
            // across only the POWERED value.
            case GRAY:
                return RegistryHandler.GRAY_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case LIGHT_GRAY:
                return RegistryHandler.LIGHTGRAY_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case BLACK:
                return RegistryHandler.BLACK_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case BROWN:
                return RegistryHandler.BROWN_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case PURPLE:
                return RegistryHandler.PURPLE_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case CYAN:
                return RegistryHandler.BLUE_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case GREEN:
                return RegistryHandler.GREEN_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case LIME:
                return RegistryHandler.LIME_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case YELLOW:
                return RegistryHandler.YELLOW_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case PINK:
                return RegistryHandler.PINK_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case RED:
                return RegistryHandler.RED_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
            case WHITE:
                return RegistryHandler.WHITE_TIKI_TORCH.get().func_176223_P().func_177226_a(BlockTikiTorch.POWERED, blockState.func_177229_b(BlockTikiTorch.POWERED));
        }

        // The input state is returned unchanged only when color has no case above.
        return blockState;
    }
}
