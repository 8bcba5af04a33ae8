// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Holds the game's event bus.
 */
public class MinecraftForge {

    /**
     * The bus of the game's events, such as entities joining levels.
     */
    public static final IEventBus EVENT_BUS = new EventBus();
}
