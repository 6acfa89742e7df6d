package net.seltato.toggletorch.blocks.handheld;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockHandheldTorch {

    /**
     * Items that give light when held, with the light value of the block they place.
     */
    public static final HashMap<Item, Integer> lightSources = new HashMap<>();

    /**
     * Call after the registries are filled: every registered block whose default state gives
     * light puts its item in lightSources.
     */
    public static void initMapLightSources() {
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            IBlockState state = block.func_176223_P();
            // The light comes from the default state alone, with no world or position given.
            int light = block.getLightValue(state, null, null);
            Item item = Item.func_150898_a(block);
            if (light > 0 && item != null) {
                // A later block with the same item overwrites the earlier value. Calling the
                // method again puts the same entries back.
                lightSources.put(item, light);
            }
        }
    }
}
