// Stand-in, not Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.IModBusEvent;

/** A listener hears its event type and the subtypes; a mod bus refuses listeners of other than IModBusEvent. */
public class EventBus implements IEventBus {
    private final boolean modBus;
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    public EventBus(boolean modBus) { this.modBus = modBus; }

    @Override public <T extends Event> void addListener(Consumer<T> listener) { listen(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener); }

    @Override public void register(Object target) {
        // Takes only a Class and its static methods, where Forge also takes an object and
        // subscribes its instance methods.
        for (Method m : ((Class<?>) target).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) listen(m.getParameterTypes()[0], (Consumer<Event>) e -> invoke(m, e));
    }

    @Override public boolean post(Event event) {
        // Listeners still run after cancellation, where Forge by default skips those not set to
        // receive canceled events.
        for (Map.Entry<Class<?>, Consumer<Event>> l : List.copyOf(listeners)) if (l.getKey().isInstance(event)) l.getValue().accept(event);
        return event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private void listen(Class<?> type, Consumer<?> listener) {
        if (!Event.class.isAssignableFrom(type) || modBus && !IModBusEvent.class.isAssignableFrom(type))
            throw new IllegalArgumentException("Listener for " + type.getName() + " refused: the " + (modBus ? "mod bus takes only IModBusEvent" : "bus takes only events"));
        listeners.add(Map.entry(type, (Consumer<Event>) listener));
    }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) { throw new RuntimeException(e); }
    }
}
