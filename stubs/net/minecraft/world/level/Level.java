// Stand-in for the host (Minecraft): only what the mod, the example host and the tests call.
package net.minecraft.world.level;

/**
 * A level, as a client sees it.
 */
public class Level {
}
