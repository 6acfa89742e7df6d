/*
 * Links a handheld remote to a fog machine and toggles that machine from a distance. Using the
 * remote on a block that holds a TileFogMachine writes the block's x, y and z into the stack's tag
 * under "blockx", "blocky" and "blockz". Using it in the air reads those keys back, finds the
 * machine at that position, flips its fire flag and calls sendUpdates. Linking and toggling both
 * run only on the server side. The crafting hook gives a new stack an empty tag.
 */
package net.seltato.toggletorch.items;

import net.seltato.toggletorch.Main;
import net.seltato.toggletorch.init.ModItems;
import net.seltato.toggletorch.tileentities.TileFogMachine;
import net.seltato.toggletorch.utils.IHasModel;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class ItemFogRemote extends Item implements IHasModel {

    public ItemFogRemote(String name) {

        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(Main.lightingMachineTab);

        ModItems.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        Main.proxy.registerItemRenderer(this, 0, "inventory");
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        super.func_77622_d(stack, worldIn, playerIn);


        // Only a stack without a tag gets one here. The empty compound is non-null, so using it in
        // the air before linking reads all three missing keys as 0 and looks for a machine at
        // 0,0,0.
        if (!stack.func_77942_o()) {
            NBTTagCompound compound = new NBTTagCompound();
            stack.func_77982_d(compound);
        }
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {

        // Linking happens only on the logical server; the client returns SUCCESS so the click
        // ends there and the remote's own use does not follow it.
        if (worldIn.field_72995_K)
            return EnumActionResult.SUCCESS;

        // If the hand holds something other than this remote, the else branch reports the stored
        // link and returns PASS.
        if (player.func_184586_b(hand).func_77973_b() instanceof ItemFogRemote) {
            ItemStack stack = player.func_184586_b(hand);

            TileEntity te = worldIn.func_175625_s(pos);

            if (te instanceof TileFogMachine) {

                // Store the fog machine position on the remote
                NBTTagCompound compound = stack.func_77978_p();
                // A remote that has never been linked has no tag yet. It gets a fresh compound,
                // which is written back below; other keys on an existing tag are kept.
                if (compound == null) {
                    compound = new NBTTagCompound();
                }
                compound.func_74768_a("blockx", pos.func_177958_n());
                compound.func_74768_a("blocky", pos.func_177956_o());
                compound.func_74768_a("blockz", pos.func_177952_p());
                stack.func_77982_d(compound);

                player.func_146105_b(new TextComponentString("Linked to " + pos), true);
                return EnumActionResult.SUCCESS;
            } else {
                // Using the remote on any block that is not a fog machine fails and leaves the
                // stored link unchanged.
                return EnumActionResult.FAIL;
            }
        } else {
            ItemStack stack = player.func_184586_b(hand);
            NBTTagCompound compound = stack.func_77978_p();
            if (compound != null) {
                int x = compound.func_74762_e("blockx");
                int y = compound.func_74762_e("blocky");
                int z = compound.func_74762_e("blockz");

                BlockPos linkedPos = new BlockPos(x, y, z);
                player.func_146105_b(new TextComponentString("Linked to block " + linkedPos), true);
                // PASS in both branches lets the game go on handling the use, since nothing was
                // changed.
                return EnumActionResult.PASS;
            } else {
                player.func_146105_b(new TextComponentString("Not linked"), true);
                return EnumActionResult.PASS;
            }
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

        if (!worldIn.field_72995_K) {
            ItemStack stack = playerIn.func_184586_b(handIn);
            NBTTagCompound compound = stack.func_77978_p();

            // A null tag means the remote was never linked, so it goes straight to "Not linked"
            // without any world lookup.
            if (compound != null) {
                int x = compound.func_74762_e("blockx");
                int y = compound.func_74762_e("blocky");
                int z = compound.func_74762_e("blockz");

                BlockPos linkedPos = new BlockPos(x, y, z);
                // The tag can still hold coordinates after the machine there is broken or
                // replaced. In that case this check fails and the player sees "Not linked".
                if (worldIn.func_175625_s(linkedPos) instanceof TileFogMachine) {
                    TileFogMachine te = (TileFogMachine) worldIn.func_175625_s(linkedPos);

                    // Toggle the linked fog machine
                    te.setFireMachine(!te.isFireMachine());
                    // Called only after the flag is flipped, so sendUpdates sees the new value.
                    te.sendUpdates();
                } else {
                    playerIn.func_146105_b(new TextComponentString("Not linked"), true);
                }
                // The result is SUCCESS whether or not a machine was found at the stored position.
                return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
            } else {
                playerIn.func_146105_b(new TextComponentString("Not linked"), true);
                return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
            }
        } else {
            // The client always returns FAIL. Only the server reads the link and toggles the
            // machine.
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
        }
    }
}
