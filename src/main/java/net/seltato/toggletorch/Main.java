/*
 * Boots the mod through Forge's three loading phases and keeps per-world, reference-counted forced
 * chunk loads. PreInit registers event handlers and content. init logs whether a mod with id "lux"
 * is loaded, registers network messages and hands off to the sided proxy. PostInit runs the update
 * checker, fills handheld-torch and tab data, creates ticketList and registers the chunk-loading
 * callback. forceChunkLoad and releaseChunkLoad share ticketList and chunkLoaderTickets: the first
 * call for a position forces the chunk, and only the last matching release unforces it.
 */
package net.seltato.toggletorch;

import java.util.HashMap;
import java.util.List;

import net.seltato.toggletorch.blocks.handheld.BlockHandheldTorch;
import net.seltato.toggletorch.network.PacketHandler;
import net.seltato.toggletorch.proxy.CommonProxy;
import net.seltato.toggletorch.tabs.HyperLighting;
import net.seltato.toggletorch.tabs.HyperLightingMachines;
import net.seltato.toggletorch.utils.UpdateEngine;
import net.seltato.toggletorch.utils.handlers.EventHandlers;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = References.MODID, name = References.NAME, version = References.VERSION, acceptedMinecraftVersions = References.ACCEPTED_VERSIONS, updateJSON = References.UPDATE_URL)
public class Main {

    /**
     * Forge injects the loaded mod object here, and requestTicket passes it on, so this must be
     * set before any chunk is forced.
     */
    @Mod.Instance
    public static Main instance;

    public static final CreativeTabs lightingTab = new HyperLighting("hyperlights");
    public static final CreativeTabs lightingMachineTab = new HyperLightingMachines("hyperlightsmachines");

    public static final Logger logger = LogManager.getLogger(References.MODID);
    public static UpdateEngine checker;
    public static boolean haveWarnedVersionOutOfDate = false;
    public static boolean isDevBuild = false;

    /**
     * This maps each world's forced chunks to how many callers currently need them. It is null
     * until PostInit runs, so forceChunkLoad must not be called earlier.
     */
    public static HashMap<World, HashMap<ChunkPos, Integer>> ticketList;
    private static final HashMap<World, ForgeChunkManager.Ticket> chunkLoaderTickets = new HashMap<>();

    /**
     * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server,
     * choosing by the class names held in References.
     */
    @SidedProxy(clientSide = References.CLIENT_PROXY_CLASS, serverSide = References.COMMON_PROXY_CLASS)
    public static CommonProxy proxy;

    @Mod.EventHandler
    public static void PreInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new EventHandlers());
        RegistryHandler.init();
    }

    @Mod.EventHandler
    public static void init(FMLInitializationEvent event) {
        logger.info("Initializing Mod");
        String checkLux = (Loader.isModLoaded("lux")) ? "Colored Lux is installed. Colored lighting will be supported" : "Colored Lux not found. Colored Lighting will not be supported";
        logger.info(checkLux);

        PacketHandler.registerMessages(References.MODID);

        proxy.init();
    }

    @Mod.EventHandler
    public void PostInit(FMLPostInitializationEvent event) {
        logger.info("Mod Initialized");

        checker = new UpdateEngine();
        checker.run();

        BlockHandheldTorch.initMapLightSources();
        HyperLighting.init();
        HyperLightingMachines.init();

        ticketList = new HashMap<>();

        // Forge grants tickets only to a mod that has registered a loading callback, so
        // forceChunkLoad depends on this step. The empty ticketsLoaded does nothing with tickets
        // restored from a saved world, so their chunks never enter ticketList.
        ForgeChunkManager.setForcedChunkLoadingCallback(this, new ForgeChunkManager.LoadingCallback() {
            @Override
            public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world)
            {}
        });

    }

    public static void forceChunkLoad(World w, ChunkPos pos) {
        // Worked example: two callers force the same pos. The first stores 1 and forces the chunk,
        // and the second only raises the count to 2. One release drops it to 1 and the chunk stays
        // loaded; the second release removes the entry and unforces it.
        HashMap<ChunkPos, Integer> counts = Main.ticketList.computeIfAbsent(w, world -> new HashMap<>());
        if (!counts.containsKey(pos)) {
            // Each world gets its own ticket, created lazily on its first call.
            counts.put(pos, 1);
            ForgeChunkManager.forceChunk(Main.chunkLoaderTickets.computeIfAbsent(w, world -> ForgeChunkManager.requestTicket(Main.instance, world, ForgeChunkManager.Type.NORMAL)), pos);
        }
        else {
            counts.put(pos, counts.get(pos) + 1);
        }
    }

    public static void releaseChunkLoad(World w, ChunkPos pos) {
        // Releasing a chunk unknown in w, or releasing before w has a ticket, does nothing.
        HashMap<ChunkPos, Integer> counts = Main.ticketList.get(w);
        if (counts == null || !counts.containsKey(pos) || Main.chunkLoaderTickets.get(w) == null) return;
        int num = counts.get(pos)-1;
        // A count of 1 becomes 0 here and its entry is removed, so stored counts stay at 1 or
        // above.
        if (num > 0) {
            counts.put(pos, num);
        }
        else {
            counts.remove(pos);
            ForgeChunkManager.unforceChunk(Main.chunkLoaderTickets.get(w), pos);
        }
    }

}
