package net.seltato.toggletorch.init;

import java.util.ArrayList;
import java.util.List;

import net.seltato.toggletorch.items.ItemFogRemote;
import net.minecraft.item.Item;

/**
 * Items that add themselves to ITEMS when built, as do the ModBlocks' item blocks; RegistryHandler
 * registers the list. ITEMS must stay first.
 */
public class ModItems {

    public static final List<Item> ITEMS = new ArrayList<Item>();

    /**
     * Built when the class first loads. It adds itself to ITEMS.
     */
    public static final Item FOG_REMOTE = new ItemFogRemote("fog_remote");
}
