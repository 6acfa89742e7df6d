// Stand-in for Minecraft's PropertyHelper: properties are equal by name and allowed values.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final List<T> allowedValues;

    protected PropertyHelper(String name, Collection<T> allowedValues) {
        this.name = name;
        this.allowedValues = List.copyOf(allowedValues);
    }

    public String func_177701_a() {
        return name;
    }

    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PropertyHelper<?> property && name.equals(property.name)
                && Set.copyOf(allowedValues).equals(Set.copyOf(property.allowedValues));
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Set.copyOf(allowedValues).hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
