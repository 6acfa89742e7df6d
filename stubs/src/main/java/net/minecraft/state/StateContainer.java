// Stand-in for Minecraft's state container, serving both the 1.12 and the 1.14 block faces.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.properties.IProperty;

public class StateContainer {
    private final Block owner;
    private final List<IProperty<?>> properties;

    public StateContainer(Block owner, List<IProperty<?>> properties) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
    }

    /**
     * The base state: each property at its first allowed value.
     */
    public BlockState func_177621_b() {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (IProperty<?> property : properties) {
            values.put(property, property.func_177700_c().iterator().next());
        }
        // A new state is built on each call, where Minecraft returns one cached instance.
        return new BlockState(owner, values);
    }

    @Override
    public String toString() {
        return owner.getRegistryName() + properties.toString();
    }

    public static class Builder<O, S> {
        public final List<IProperty<?>> properties = new ArrayList<>();

        public Builder<O, S> func_206894_a(IProperty<?>... added) {
            // No check for repeated properties, which Minecraft's builder rejects.
            properties.addAll(List.of(added));
            return this;
        }
    }
}
