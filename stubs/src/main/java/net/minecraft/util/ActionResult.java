// Stand-in for Minecraft's result of using an item, with the resulting stack.
package net.minecraft.util;

public class ActionResult<T> {
    /**
     * Both arguments are dropped here; Minecraft's result keeps them.
     */
    public ActionResult(EnumActionResult type, T result) {
    }
}
