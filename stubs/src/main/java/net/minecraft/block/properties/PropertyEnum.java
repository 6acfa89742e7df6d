// Stand-in for Minecraft's enum block state property.
package net.minecraft.block.properties;

import java.util.Collection;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T> {
    protected PropertyEnum(String name, Collection<T> values) {
        super(name, values);
    }
}
