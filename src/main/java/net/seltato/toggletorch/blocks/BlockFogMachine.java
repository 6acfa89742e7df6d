/*
 * Builds the fog machine block and adds it to ModBlocks.BLOCKS, with an ItemBlock of the same
 * registry name added to ModItems.ITEMS. It gives each placed machine a TileFogMachine, which
 * holds the on/off flag the fog remote switches.
 */
package net.seltato.toggletorch.blocks;

import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.init.ModItems;
import net.seltato.toggletorch.tileentities.TileFogMachine;
import net.seltato.toggletorch.utils.IHasModel;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Plain fog machine block holding a TileFogMachine, which the fog remote links to.
 */
public class BlockFogMachine extends Block implements IHasModel {

    public BlockFogMachine(String name) {
        super(Material.field_151573_f);
        func_149663_c(name);
        this.setRegistryName(name);
        func_149647_a(Main.lightingMachineTab);
        ModBlocks.BLOCKS.add(this);
        // setRegistryName must run before this line, since the ItemBlock copies the block's
        // registry name.
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    public void registerModels()
    {
        // Binds the block's item at meta 0 to its inventory model; on the server CommonProxy
        // ignores the call.
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    /**
     * Returning true makes the world ask createTileEntity for a TileFogMachine at each placed
     * machine.
     */
    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileFogMachine();
    }
}
