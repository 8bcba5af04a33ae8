// Stand-in for the host (Minecraft): only what the mod, the example host and the tests call.
package net.minecraft.world.entity.monster;

/**
 * A kind of zombie.
 */
public class ZombifiedPiglin extends Zombie {
}
