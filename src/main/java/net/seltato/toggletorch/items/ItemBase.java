package net.seltato.toggletorch.items;

import net.seltato.toggletorch.Main;
import net.minecraft.item.Item;

/**
 * Plain item in the lighting tab; the torch lighter is one.
 */
public class ItemBase extends Item {

    public ItemBase() {
        // Every ItemBase, HandheldBase included, goes in the lighting tab.
        super(new Item.Properties().func_200916_a(Main.lightingTab));
    }
}
