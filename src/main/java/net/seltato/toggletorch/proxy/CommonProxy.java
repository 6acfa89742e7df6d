package net.seltato.toggletorch.proxy;

import net.minecraft.item.Item;

/**
 * Server side proxy: models are client only, so nothing is done here.
 */
public class CommonProxy {

    public void init() {
    }

    /**
     * Left empty so shared code can call it on either side.
     */
    public void registerItemRenderer(Item item, int meta, String id) {
    }
}
