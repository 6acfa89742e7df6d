/*
 * Builds a block with no behaviour beyond its material and puts a BlockItem for it, under the
 * given name, into RegistryHandler.ITEMS in the lighting tab.
 */
package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/**
 * Plain wooden base that tiki torches stand on.
 */
public class TikiBase extends Block {

    public TikiBase(String name) {
        super(Properties.func_200945_a(Material.field_151575_d));

        // The item is made by this supplier when it is invoked, by which time the block is fully
        // constructed.
        RegistryHandler.ITEMS.register(name, () -> new BlockItem(this, new Item.Properties().func_200916_a(Main.lightingTab)));
    }
}
