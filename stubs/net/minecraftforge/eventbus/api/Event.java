// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.eventbus.api;

/**
 * Something posted on an event bus.
 */
public class Event {
}
