// Stand-in for Minecraft's block state property (1.12 face; the 1.14 properties extend it).
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();

    Collection<T> func_177700_c();
}
