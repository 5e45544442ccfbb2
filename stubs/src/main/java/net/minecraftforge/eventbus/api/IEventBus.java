// Stand-in, not Forge.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);
    /** Registers the static @SubscribeEvent methods of a class. */
    void register(Object target);
    /** Returns whether the event was canceled. */
    boolean post(Event event);
}
