// Stand-in for Minecraft's dye colours, in metadata order.
package net.minecraft.item;

public enum EnumDyeColor {
    WHITE,
    ORANGE,
    MAGENTA,
    LIGHT_BLUE,
    YELLOW,
    LIME,
    PINK,
    GRAY,
    SILVER,
    CYAN,
    PURPLE,
    BLUE,
    BROWN,
    GREEN,
    RED,
    BLACK;

    /**
     * Dye item damage runs the other way: 0 is black and 15 white.
     */
    public static EnumDyeColor func_176766_a(int dyeDamage) {
        // Damage outside 0 to 15 throws here; Minecraft treats it as 0.
        return values()[15 - dyeDamage];
    }
}
