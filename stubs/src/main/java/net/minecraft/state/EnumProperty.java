// Stand-in for Minecraft's 1.14 enum property, one hierarchy with the 1.12 one.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

import net.minecraft.block.properties.PropertyEnum;

public class EnumProperty<T extends Enum<T>> extends PropertyEnum<T> {
    protected EnumProperty(String name, Collection<T> values) {
        super(name, values);
    }

    @SafeVarargs
    public static <T extends Enum<T>> EnumProperty<T> func_177706_a(String name, Class<T> clazz, T... values) {
        // The class argument is ignored here; Minecraft keeps it as the value class.
        return new EnumProperty<>(name, List.of(values));
    }
}
