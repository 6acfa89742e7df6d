package net.seltato.toggletorch.tileentities;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Fog machine that the fog remote switches; fireMachine is its on/off flag, kept in its NBT.
 */
public class TileFogMachine extends TileEntity {

    /**
     * Off by default. A saved tag without the key also reads back as false.
     */
    private boolean fireMachine = false;

    public boolean isFireMachine() {
        return fireMachine;
    }

    public void setFireMachine(boolean fireMachine) {
        this.fireMachine = fireMachine;
    }

    /**
     * Marks the machine for saving and tells the world its block changed, so clients get the flag.
     */
    public void sendUpdates() {
        func_70296_d();
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        // Old and new state are the same, so this call only notifies and changes no block.
        field_145850_b.func_184138_a(field_174879_c, state, state, 3);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // The flag is written into the same compound that super fills, and read back by that key.
        compound.func_74757_a("fireMachine", fireMachine);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        fireMachine = compound.func_74767_n("fireMachine");
    }
}
