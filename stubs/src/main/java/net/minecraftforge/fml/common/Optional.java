// Stand-in for Forge's optional interface mark.
package net.minecraftforge.fml.common;

public class Optional {
    public @interface Interface {
        String iface();

        String modid();
    }
}
