// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    // To each listener whose parameter type fits, in the order added.
    void post(Event event);

    /**
     * Forge builds buses with BusBuilder; this stub keeps one plain list, without priorities or
     * cancellation.
     */
    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            public <T extends Event> void addListener(Consumer<T> listener) {
                Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
                listeners.add(event -> {
                    if (type.isInstance(event)) {
                        listener.accept((T) event);
                    }
                });
            }

            public void post(Event event) {
                listeners.forEach(listener -> listener.accept(event));
            }
        };
    }
}
