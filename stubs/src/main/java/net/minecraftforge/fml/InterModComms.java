// Stand-in for Forge's 1.14 messages between mods: keeps what is sent.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class InterModComms {
    public record Message(String modId, String method, Supplier<?> thing) {
    }

    public static final List<Message> SENT = new ArrayList<>();

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        // Always true, even for a mod that is not loaded, unlike Forge.
        SENT.add(new Message(modId, method, thing));
        return true;
    }
}
