// Stand-in for Forge's 1.12 side mark.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}
