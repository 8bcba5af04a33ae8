// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * An event bus: each posted event goes to the listeners of its type.
 */
public interface IEventBus {

    /**
     * Subscribes an object's {@link SubscribeEvent} methods, or a Class's static ones.
     */
    void register(Object target);

    /**
     * Subscribes a listener to the events of its parameter's type.
     */
    <T extends Event> void addListener(Consumer<T> listener);

    /**
     * Hands the event to every listener of its type.
     */
    void post(Event event);
}
