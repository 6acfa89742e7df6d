/*
 * Checks the fog remote in a test world: right-clicking a fog machine links the remote and reports
 * the position, while a click on another block fails. Using the remote in the air flips the linked
 * TileFogMachine's flag and ends with a block update there. It reports "Not linked" once the
 * machine is removed, and also after the remote is held anew.
 */
package net.seltato.toggletorch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.seltato.toggletorch.init.ModBlocks;
import net.seltato.toggletorch.init.ModItems;
import net.seltato.toggletorch.tileentities.TileFogMachine;
import net.seltato.toggletorch.utils.handlers.RegistryHandler;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class FogRemoteTest extends ModTestBase {

    private final BlockPos machine = new BlockPos(4, 70, 4);

    @Test
    void remoteLinksToAMachineAndSwitchesIt() {
        place(machine, ModBlocks.FOG_MACHINE);
        // The tiki base gives a block that is not a fog machine, for the failing click.
        place(new BlockPos(0, 70, 0), RegistryHandler.TIKI_BASE.get());
        hold(ModItems.FOG_REMOTE);

        assertEquals(EnumActionResult.SUCCESS, world.rightClick(player, machine, EnumFacing.UP));
        assertEquals(List.of("Linked to " + machine), player.messages);
        TileFogMachine tile = (TileFogMachine) world.func_175625_s(machine);
        // Linking alone does not switch the machine on.
        assertFalse(tile.isFireMachine());
        assertEquals(EnumActionResult.FAIL, world.rightClick(player, new BlockPos(0, 70, 0), EnumFacing.UP));

        ModItems.FOG_REMOTE.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertTrue(tile.isFireMachine());
        // Only the last block update is checked: the switch must end with one at the machine's
        // position.
        assertEquals(List.of(machine), world.blockUpdates.subList(world.blockUpdates.size() - 1, world.blockUpdates.size()));
        ModItems.FOG_REMOTE.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertFalse(tile.isFireMachine());

        // With the machine gone the remote's link points at air, which it reports as not linked.
        world.func_175698_g(machine);
        ModItems.FOG_REMOTE.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals("Not linked", player.messages.get(player.messages.size() - 1));

        hold(ModItems.FOG_REMOTE);
        // Messages are cleared so the list can be compared whole, holding exactly one message.
        player.messages.clear();
        ModItems.FOG_REMOTE.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(List.of("Not linked"), player.messages);
    }
}
