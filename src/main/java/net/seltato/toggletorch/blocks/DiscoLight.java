/*
 * Builds a block with nothing but its material, and registers a BlockItem for it in the lighting
 * tab through RegistryHandler.ITEMS under the given name.
 */
package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/**
 * Plain disco light block.
 */
public class DiscoLight extends Block {

    public DiscoLight(String name) {
        super(Properties.func_200945_a(Material.field_151591_t));

        // The lambda builds the BlockItem only when it is called, not while this constructor runs.
        RegistryHandler.ITEMS.register(name, () -> new BlockItem(this, new Item.Properties().func_200916_a(Main.lightingTab)));
    }
}
