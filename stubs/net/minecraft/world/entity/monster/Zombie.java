// Stand-in for the host (Minecraft): only what the mod, the example host and the tests call.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;

/**
 * A zombie; the other kinds of zombie extend it.
 */
public class Zombie extends Entity {
}
