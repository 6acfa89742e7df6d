// Stand-in for Minecraft's 1.12 state container: the same container as the 1.14 one.
package net.minecraft.block.state;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.state.StateContainer;

public class BlockStateContainer extends StateContainer {
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        super(block, List.of(properties));
    }
}
