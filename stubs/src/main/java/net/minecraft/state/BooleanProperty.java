// Stand-in for Minecraft's 1.14 boolean property, one hierarchy with the 1.12 one.
package net.minecraft.state;

import net.minecraft.block.properties.PropertyBool;

public class BooleanProperty extends PropertyBool {
    protected BooleanProperty(String name) {
        super(name);
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }
}
