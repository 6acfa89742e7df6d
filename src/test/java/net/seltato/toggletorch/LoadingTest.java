/*
 * Checks what the mod leaves behind once ModTestBase has loaded it: registry contents under the
 * hmctt namespace, inventory model locations, config-change handling and per-world forced-chunk
 * counting. Every test reads static registries and Main fields that the load before this class's
 * tests filled in, so no test here triggers loading itself.
 */
package net.seltato.toggletorch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.seltato.toggletorch.blocks.handheld.BlockHandheldTorch;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.init.ModItems;
import net.seltato.toggletorch.tileentities.TileFogMachine;
import net.seltato.toggletorch.utils.IHasModel;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest extends ModTestBase {

    /**
     * The counts cover only keys whose text starts with "hmctt:", so entries from other namespaces
     * never affect them; registering or removing any block or item of the mod changes these
     * totals.
     */
    @Test
    void loadingRegistersEveryIdAndEndsWithTheTabIconsSet() {
        assertEquals(72, ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.toString().startsWith("hmctt:")).count());
        assertEquals(75, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.toString().startsWith("hmctt:")).count());
        // Each listed id must exist both as a block and as an item under the same name, and it is
        // passed as the failure message so a missing one is named.
        for (String id : List.of("soulfire_lantern", "soulfire_torch", "black_candle", "tiki_base", "disco_light", "colored_redstone_white", "danger_lamp", "underwater_lantern", "fog_machine")) {
            assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("hmctt", id)), id);
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("hmctt", id)), id);
        }
        // These ids are looked up in the item registry only.
        for (String id : List.of("torch_lighter", "handheld_shader_lantern", "fog_remote")) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("hmctt", id)), id);
        }
        assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("hmctt:default_flame")));
        assertEquals(TileFogMachine.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("hmctt:fog_machine")));
        assertTrue(NetworkRegistry.INSTANCE.channels.containsKey(References.MODID));

        assertFalse(Main.lightingTab.func_78016_d().func_190926_b());
        assertFalse(Main.lightingMachineTab.func_78016_d().func_190926_b());
        assertNotNull(Main.checker);
        // lightSources is keyed by the Item obtained from the LANTERN block, and that entry must
        // hold 14.
        assertEquals(14, BlockHandheldTorch.lightSources.get(Item.func_150898_a(RegistryHandler.LANTERN.get())));
    }

    /**
     * Model holders are gathered from both lists: a block contributes the Item built from it,
     * while an item is added as is, giving 17 in all.
     */
    @Test
    void everyModelHolderHasItsInventoryModel() {
        List<Item> items = new ArrayList<>();
        ModBlocks.BLOCKS.stream().filter(block -> block instanceof IHasModel).forEach(block -> items.add(Item.func_150898_a(block)));
        ModItems.ITEMS.stream().filter(item -> item instanceof IHasModel).forEach(items::add);

        assertEquals(17, items.size());
        for (Item item : items) {
            // String.valueOf turns a missing map entry into the text "null", so an item without a
            // model fails the comparison instead of throwing.
            assertEquals(item.getRegistryName() + "#inventory", String.valueOf(ModelLoader.MODELS.get(item)));
        }
    }

    /**
     * synced is shared static state, so it is cleared first; an event for another mod id must then
     * leave it empty, and one for this mod must add exactly its id.
     */
    @Test
    void configChangeSyncsOnlyThisMod() {
        ConfigManager.synced.clear();
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertTrue(ConfigManager.synced.isEmpty());

        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(References.MODID));
        assertEquals(List.of(References.MODID), ConfigManager.synced);
    }

    /**
     * The counter for chunk (3, -7) climbs to 2 in world and to 1 in other; one release brings
     * world to 1 and keeps the chunk forced, the next brings it to 0, removing the chunk and its
     * ticketList entry, while other keeps its own.
     */
    @Test
    void forcedChunksAreReferenceCountedPerWorld() {
        ChunkPos chunk = new ChunkPos(3, -7);
        World other = new World();
        // Releasing a chunk that was never forced must not leave it forced.
        Main.releaseChunkLoad(world, chunk);
        assertFalse(ForgeChunkManager.getPersistentChunksFor(world).contains(chunk));

        Main.forceChunkLoad(world, chunk);
        Main.forceChunkLoad(world, chunk);
        Main.forceChunkLoad(other, chunk);
        assertTrue(ForgeChunkManager.getPersistentChunksFor(other).contains(chunk));
        Main.releaseChunkLoad(world, chunk);
        assertTrue(ForgeChunkManager.getPersistentChunksFor(world).contains(chunk));

        Main.releaseChunkLoad(world, chunk);
        assertFalse(ForgeChunkManager.getPersistentChunksFor(world).contains(chunk));
        assertFalse(Main.ticketList.get(world).containsKey(chunk));
        assertTrue(ForgeChunkManager.getPersistentChunksFor(other).contains(chunk));
    }
}
