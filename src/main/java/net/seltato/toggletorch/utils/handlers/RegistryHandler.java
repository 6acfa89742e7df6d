/*
 * Declares the mod's blocks and items and gets them into the game registries by two routes. The
 * static RegistryObject fields queue constructor lambdas on the two DeferredRegisters. These build
 * and register the objects only after init() has attached the registers to the mod event bus and
 * the registry events fire. Separately, the annotated static handlers on that same bus copy
 * whatever ModBlocks.BLOCKS and ModItems.ITEMS hold into the registries and register the fog
 * machine tile entity. They also ask model-bearing entries to register their models.
 */
package net.seltato.toggletorch.utils.handlers;

import net.seltato.toggletorch.blocks.BlockCandle;
import net.seltato.toggletorch.blocks.BlockLantern;
import net.seltato.toggletorch.blocks.BlockSoulFireLantern;
import net.seltato.toggletorch.blocks.BlockSoulFireTorch;
import net.seltato.toggletorch.blocks.BlockTikiTorch;
import net.seltato.toggletorch.blocks.DiscoLight;
import net.seltato.toggletorch.blocks.TikiBase;
import net.seltato.toggletorch.blocks.BlockToggleTorch;
import net.seltato.toggletorch.items.HandheldBase;
import net.seltato.toggletorch.items.ItemBase;
import net.seltato.toggletorch.particles.ParticleEnum;
import net.seltato.toggletorch.References;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.init.ModItems;
import net.seltato.toggletorch.particles.ParticleHandler;
import net.seltato.toggletorch.tileentities.TileFogMachine;
import net.seltato.toggletorch.utils.IHasModel;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "hmctt", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryHandler {

    /**
     * Declared before every RegistryObject field because static initializers run in text order;
     * placed below them, the register calls would run on a null field and class initialization
     * would fail. Because it is public, other classes can also queue items on it.
     */
    public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "hmctt");
    /**
     * Each name passed to BLOCKS.register below is joined with the "hmctt" namespace to form a
     * registry key, so names must be unique within this register.
     */
    private static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "hmctt");



    /**
     * Attaching each register to the mod event bus is what makes it act on the registry events,
     * and the queued suppliers run then, not when the fields are initialized. Calling this static
     * method first initializes the class, so every register call in the field declarations below
     * has already run by the time the registers are attached.
     */
    public static void init() {
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // The particle entries held by ParticleHandler.PARTICLES are bound to the same bus here,
        // so they also depend on init() being called.
        ParticleHandler.PARTICLES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Runs when the block registry event fires and registers every block in ModBlocks.BLOCKS
     * directly, alongside the DeferredRegister entries. An empty list registers nothing, and
     * toArray with a zero-length array returns a new array sized to the list.
     */
    @SubscribeEvent
    public static void onBlockRegister(RegistryEvent.Register<Block> event) {
        event.getRegistry().registerAll(ModBlocks.BLOCKS.toArray(new Block[0]));
        // The tile entity is keyed by References.MODID plus "fog_machine", not by the "hmctt"
        // literal that the registers and the annotation use.
        GameRegistry.registerTileEntity(TileFogMachine.class, new ResourceLocation(References.MODID, "fog_machine"));
    }

    /**
     * Item counterpart of onBlockRegister: when the item registry event fires, it copies every
     * entry of ModItems.ITEMS into the registry.
     */
    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(ModItems.ITEMS.toArray(new Item[0]));
    }

    /**
     * Asks each listed block and item that implements IHasModel to register its own models, and
     * skips entries without that interface. Only objects in the two lists are visited, so an
     * object created solely through the DeferredRegister fields gets no call here.
     */
    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event) {
        // Blocks are handled before items, each in its list's own order.
        for (Block block : ModBlocks.BLOCKS) {
            if (block instanceof IHasModel) {
                ((IHasModel) block).registerModels();
            }
        }

        for (Item item : ModItems.ITEMS) {
            if (item instanceof IHasModel) {
                ((IHasModel) item).registerModels();
            }
        }
    }

    /**Handhelds*/
    public static final RegistryObject<Item> TORCH_LIGHTER = ITEMS.register("torch_lighter", ItemBase::new);
    /**
     * ItemBase::new and HandheldBase::new act as suppliers, so both classes need a constructor
     * with no arguments. The items are built only when ITEMS handles the item registry event.
     */
    public static final RegistryObject<Item> HANDHELD_SHADER_LANTERN = ITEMS.register("handheld_shader_lantern", HandheldBase::new);

    /**Disco Light*/
    public static final RegistryObject<DiscoLight> DISCO_LIGHT = BLOCKS.register("disco_light", () -> new DiscoLight("disco_light"));

    /**Torches*/
    public static final RegistryObject<BlockToggleTorch> TOGGLE_TORCH = BLOCKS.register("toggle_torch", () -> new BlockToggleTorch("toggle_torch", ParticleEnum.DEFAULT_FLAME));
    /**
     * Each torch repeats one string as its registry name and as its constructor argument, next to
     * the ParticleEnum constant for its color. get() on any of these fields yields a block only
     * after the block registry event has filled it.
     */
    public static final RegistryObject<BlockToggleTorch> BLUE_TORCH = BLOCKS.register("blue_torch", () -> new BlockToggleTorch("blue_torch", ParticleEnum.BLUE_FLAME));
    public static final RegistryObject<BlockToggleTorch> RED_TORCH = BLOCKS.register("red_torch", () -> new BlockToggleTorch("red_torch", ParticleEnum.RED_FLAME));
    public static final RegistryObject<BlockToggleTorch> PURPLE_TORCH = BLOCKS.register("purple_torch", () -> new BlockToggleTorch("purple_torch", ParticleEnum.PURPLE_FLAME));
    public static final RegistryObject<BlockToggleTorch> GREEN_TORCH = BLOCKS.register("green_torch", () -> new BlockToggleTorch("green_torch", ParticleEnum.GREEN_FLAME));
    /**
     * The soulfire torch has its own class but reuses BLUE_FLAME, the same particle as the blue
     * torch above.
     */
    public static final RegistryObject<BlockSoulFireTorch> SOULFIRE_TORCH = BLOCKS.register("soulfire_torch", () -> new BlockSoulFireTorch("soulfire_torch", ParticleEnum.BLUE_FLAME));
    public static final RegistryObject<BlockToggleTorch> WHITE_TORCH = BLOCKS.register("white_torch", () -> new BlockToggleTorch("white_torch", ParticleEnum.WHITE_FLAME));
    public static final RegistryObject<BlockToggleTorch> PINK_TORCH = BLOCKS.register("pink_torch", () -> new BlockToggleTorch("pink_torch", ParticleEnum.PINK_FLAME));
    public static final RegistryObject<BlockToggleTorch> YELLOW_TORCH = BLOCKS.register("yellow_torch", () -> new BlockToggleTorch("yellow_torch", ParticleEnum.YELLOW_FLAME));
    public static final RegistryObject<BlockToggleTorch> LIME_TORCH = BLOCKS.register("lime_torch", () -> new BlockToggleTorch("lime_torch", ParticleEnum.LIME_FLAME));
    public static final RegistryObject<BlockToggleTorch> BROWN_TORCH = BLOCKS.register("brown_torch", () -> new BlockToggleTorch("brown_torch", ParticleEnum.BROWN_FLAME));
    public static final RegistryObject<BlockToggleTorch> GRAY_TORCH = BLOCKS.register("gray_torch", () -> new BlockToggleTorch("gray_torch", ParticleEnum.GRAY_FLAME));
    /**
     * The registry name spells lightgray as one word while the particle constant is
     * LIGHT_GRAY_FLAME; the same pairing recurs for lanterns, tiki torches and candles.
     */
    public static final RegistryObject<BlockToggleTorch> LIGHTGRAY_TORCH = BLOCKS.register("lightgray_torch", () -> new BlockToggleTorch("lightgray_torch", ParticleEnum.LIGHT_GRAY_FLAME));
    public static final RegistryObject<BlockToggleTorch> BLACK_TORCH = BLOCKS.register("black_torch", () -> new BlockToggleTorch("black_torch", ParticleEnum.BLACK_FLAME));

    /**Lanterns*/
    public static final RegistryObject<BlockLantern> LANTERN = BLOCKS.register("lantern", () -> new BlockLantern("lantern", ParticleEnum.DEFAULT_FLAME));
    /**
     * Lanterns repeat the torch set of colors and particles with BlockLantern, listed in a
     * slightly different order.
     */
    public static final RegistryObject<BlockLantern> RED_LANTERN = BLOCKS.register("red_lantern", () -> new BlockLantern("red_lantern", ParticleEnum.RED_FLAME));
    public static final RegistryObject<BlockLantern> BLUE_LANTERN = BLOCKS.register("blue_lantern", () -> new BlockLantern("blue_lantern", ParticleEnum.BLUE_FLAME));
    public static final RegistryObject<BlockLantern> PURPLE_LANTERN = BLOCKS.register("purple_lantern", () -> new BlockLantern("purple_lantern", ParticleEnum.PURPLE_FLAME));
    public static final RegistryObject<BlockLantern> GREEN_LANTERN = BLOCKS.register("green_lantern", () -> new BlockLantern("green_lantern", ParticleEnum.GREEN_FLAME));
    /**
     * Like the soulfire torch, the soulfire lantern has its own class and uses the BLUE_FLAME
     * particle.
     */
    public static final RegistryObject<BlockSoulFireLantern> SOULFIRE_LANTERN = BLOCKS.register("soulfire_lantern", () -> new BlockSoulFireLantern("soulfire_lantern", ParticleEnum.BLUE_FLAME));
    public static final RegistryObject<BlockLantern> WHITE_LANTERN = BLOCKS.register("white_lantern", () -> new BlockLantern("white_lantern", ParticleEnum.WHITE_FLAME));
    public static final RegistryObject<BlockLantern> PINK_LANTERN = BLOCKS.register("pink_lantern", () -> new BlockLantern("pink_lantern", ParticleEnum.PINK_FLAME));
    public static final RegistryObject<BlockLantern> YELLOW_LANTERN = BLOCKS.register("yellow_lantern", () -> new BlockLantern("yellow_lantern", ParticleEnum.YELLOW_FLAME));
    public static final RegistryObject<BlockLantern> LIME_LANTERN = BLOCKS.register("lime_lantern", () -> new BlockLantern("lime_lantern", ParticleEnum.LIME_FLAME));
    public static final RegistryObject<BlockLantern> BROWN_LANTERN = BLOCKS.register("brown_lantern", () -> new BlockLantern("brown_lantern", ParticleEnum.BROWN_FLAME));
    public static final RegistryObject<BlockLantern> GRAY_LANTERN = BLOCKS.register("gray_lantern", () -> new BlockLantern("gray_lantern", ParticleEnum.GRAY_FLAME));
    public static final RegistryObject<BlockLantern> LIGHTGRAY_LANTERN = BLOCKS.register("lightgray_lantern", () -> new BlockLantern("lightgray_lantern", ParticleEnum.LIGHT_GRAY_FLAME));
    public static final RegistryObject<BlockLantern> BLACK_LANTERN = BLOCKS.register("black_lantern", () -> new BlockLantern("black_lantern", ParticleEnum.BLACK_FLAME));

    /**Tiki Torches*/
    public static final RegistryObject<TikiBase> TIKI_BASE = BLOCKS.register("tiki_base", () -> new TikiBase("tiki_base"));
    /**
     * TIKI_BASE above takes only a name and no particle, whereas each tiki torch from here on
     * passes a flame particle to BlockTikiTorch.
     */
    public static final RegistryObject<BlockTikiTorch> TIKI_TORCH = BLOCKS.register("tiki_torch", () -> new BlockTikiTorch("tiki_torch", ParticleEnum.DEFAULT_FLAME));
    public static final RegistryObject<BlockTikiTorch> RED_TIKI_TORCH = BLOCKS.register("red_tiki_torch", () -> new BlockTikiTorch("red_tiki_torch", ParticleEnum.RED_FLAME));
    public static final RegistryObject<BlockTikiTorch> GREEN_TIKI_TORCH = BLOCKS.register("green_tiki_torch", () -> new BlockTikiTorch("green_tiki_torch", ParticleEnum.GREEN_FLAME));
    public static final RegistryObject<BlockTikiTorch> BLUE_TIKI_TORCH = BLOCKS.register("blue_tiki_torch", () -> new BlockTikiTorch("blue_tiki_torch", ParticleEnum.BLUE_FLAME));
    public static final RegistryObject<BlockTikiTorch> PURPLE_TIKI_TORCH = BLOCKS.register("purple_tiki_torch", () -> new BlockTikiTorch("purple_tiki_torch", ParticleEnum.PURPLE_FLAME));
    public static final RegistryObject<BlockTikiTorch> WHITE_TIKI_TORCH = BLOCKS.register("white_tiki_torch", () -> new BlockTikiTorch("white_tiki_torch", ParticleEnum.WHITE_FLAME));
    public static final RegistryObject<BlockTikiTorch> PINK_TIKI_TORCH = BLOCKS.register("pink_tiki_torch", () -> new BlockTikiTorch("pink_tiki_torch", ParticleEnum.PINK_FLAME));
    public static final RegistryObject<BlockTikiTorch> YELLOW_TIKI_TORCH = BLOCKS.register("yellow_tiki_torch", () -> new BlockTikiTorch("yellow_tiki_torch", ParticleEnum.YELLOW_FLAME));
    public static final RegistryObject<BlockTikiTorch> LIME_TIKI_TORCH = BLOCKS.register("lime_tiki_torch", () -> new BlockTikiTorch("lime_tiki_torch", ParticleEnum.LIME_FLAME));
    public static final RegistryObject<BlockTikiTorch> BROWN_TIKI_TORCH = BLOCKS.register("brown_tiki_torch", () -> new BlockTikiTorch("brown_tiki_torch", ParticleEnum.BROWN_FLAME));
    public static final RegistryObject<BlockTikiTorch> GRAY_TIKI_TORCH = BLOCKS.register("gray_tiki_torch", () -> new BlockTikiTorch("gray_tiki_torch", ParticleEnum.GRAY_FLAME));
    public static final RegistryObject<BlockTikiTorch> LIGHTGRAY_TIKI_TORCH = BLOCKS.register("lightgray_tiki_torch", () -> new BlockTikiTorch("lightgray_tiki_torch", ParticleEnum.LIGHT_GRAY_FLAME));
    public static final RegistryObject<BlockTikiTorch> BLACK_TIKI_TORCH = BLOCKS.register("black_tiki_torch", () -> new BlockTikiTorch("black_tiki_torch", ParticleEnum.BLACK_FLAME));

    /**Candles!*/
    public static final RegistryObject<BlockCandle> CANDLE = BLOCKS.register("candle", () -> new BlockCandle("candle", ParticleEnum.DEFAULT_FLAME));
    /**
     * Candles use BlockCandle with the same thirteen colors and particles as the tiki torches and
     * have no soulfire variant.
     */
    public static final RegistryObject<BlockCandle> RED_CANDLE = BLOCKS.register("red_candle", () -> new BlockCandle("red_candle", ParticleEnum.RED_FLAME));
    public static final RegistryObject<BlockCandle> BLUE_CANDLE = BLOCKS.register("blue_candle", () -> new BlockCandle("blue_candle", ParticleEnum.BLUE_FLAME));
    public static final RegistryObject<BlockCandle> PURPLE_CANDLE = BLOCKS.register("purple_candle", () -> new BlockCandle("purple_candle", ParticleEnum.PURPLE_FLAME));
    public static final RegistryObject<BlockCandle> GREEN_CANDLE = BLOCKS.register("green_candle", () -> new BlockCandle("green_candle", ParticleEnum.GREEN_FLAME));
    public static final RegistryObject<BlockCandle> WHITE_CANDLE = BLOCKS.register("white_candle", () -> new BlockCandle("white_candle", ParticleEnum.WHITE_FLAME));
    public static final RegistryObject<BlockCandle> PINK_CANDLE = BLOCKS.register("pink_candle", () -> new BlockCandle("pink_candle", ParticleEnum.PINK_FLAME));
    public static final RegistryObject<BlockCandle> YELLOW_CANDLE = BLOCKS.register("yellow_candle", () -> new BlockCandle("yellow_candle", ParticleEnum.YELLOW_FLAME));
    public static final RegistryObject<BlockCandle> LIME_CANDLE = BLOCKS.register("lime_candle", () -> new BlockCandle("lime_candle", ParticleEnum.LIME_FLAME));
    public static final RegistryObject<BlockCandle> BROWN_CANDLE = BLOCKS.register("brown_candle", () -> new BlockCandle("brown_candle", ParticleEnum.BROWN_FLAME));
    public static final RegistryObject<BlockCandle> GRAY_CANDLE = BLOCKS.register("gray_candle", () -> new BlockCandle("gray_candle", ParticleEnum.GRAY_FLAME));
    public static final RegistryObject<BlockCandle> LIGHTGRAY_CANDLE = BLOCKS.register("lightgray_candle", () -> new BlockCandle("lightgray_candle", ParticleEnum.LIGHT_GRAY_FLAME));
    /**
     * With this entry BLOCKS holds 56 queued blocks: 1 disco light, 14 torches, 14 lanterns, 1
     * tiki base, 13 tiki torches and 13 candles, while ITEMS holds the 2 handheld items.
     */
    public static final RegistryObject<BlockCandle> BLACK_CANDLE = BLOCKS.register("black_candle", () -> new BlockCandle("black_candle", ParticleEnum.BLACK_FLAME));
}
