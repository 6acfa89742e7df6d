package net.seltato.toggletorch.tabs;

import net.seltato.toggletorch.init.ModItems;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

/**
 * Creative tab of the machines. Its icon is set by init() once the items exist.
 */
public class HyperLightingMachines extends CreativeTabs {

    /**
     * An empty stack until init() runs, so the tab has no icon before then.
     */
    private static ItemStack icon = ItemStack.field_190927_a;

    public HyperLightingMachines(String label) {
        super(label);
    }

    public static void init() {
        // Reading FOG_REMOTE loads ModItems, and with it the remote, if they are not loaded yet.
        icon = new ItemStack(ModItems.FOG_REMOTE);
    }

    @Override
    public ItemStack func_78016_d() {
        return icon;
    }
}
