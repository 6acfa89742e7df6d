// Stand-in for Forge's event base.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class Event {
    /**
     * The type argument a generic event carries, matched against the handler's parameter.
     */
    public Type getGenericType() {
        return null;
    }
}
