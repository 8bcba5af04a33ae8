// Stand-in for the host (Forge): only what the mod, the example host and the tests call.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the mod event bus at common setup, after the mods are constructed.
 */
public class FMLCommonSetupEvent extends Event {
}
