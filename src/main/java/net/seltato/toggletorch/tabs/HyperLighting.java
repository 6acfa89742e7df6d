package net.seltato.toggletorch.tabs;

import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Creative tab of the lights. Its icon is set by init() once the items exist.
 */
public class HyperLighting extends CreativeTabs {

    /**
     * An empty stack until init() runs, so the tab has no icon before then.
     */
    private static ItemStack icon = ItemStack.field_190927_a;

    public HyperLighting(String label) {
        super(label);
    }

    public static void init() {
        // Must run after TOGGLE_TORCH is registered, because get() needs the registered block.
        icon = new ItemStack(Item.func_150898_a(RegistryHandler.TOGGLE_TORCH.get()));
    }

    @Override
    public ItemStack func_78016_d() {
        return icon;
    }
}
