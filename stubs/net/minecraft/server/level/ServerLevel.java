// Stand-in for the host (Minecraft): only what the mod, the example host and the tests call.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

/**
 * A level on the server.
 */
public class ServerLevel extends Level {
}
