// Stand-in for Forge's event bus (the Forge bus and the mod bus): calls the @SubscribeEvent
// methods whose parameter takes the event; static ones for a registered class, instance ones
// for a registered object.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private record Listener(Object target, Method method) {
        boolean accepts(Event event) {
            Type parameter = method.getGenericParameterTypes()[0];
            if (parameter instanceof ParameterizedType generic && generic.getActualTypeArguments()[0] instanceof Class<?> argument
                    && !argument.equals(event.getGenericType())) {
                return false;
            }
            return method.getParameterTypes()[0].isInstance(event);
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    public boolean post(Event event) {
        // Listeners here run in registration order, while Forge orders them by priority.
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.accepts(event)) {
                try {
                    listener.method().invoke(listener.target(), event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // This stub always returns false, even for a cancelled event, while Forge's bus returns
        // whether the event was cancelled.
        return false;
    }
}
