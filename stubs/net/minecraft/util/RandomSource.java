// Stand-in for the host (Minecraft): only what the mod, the example host and the tests call.
package net.minecraft.util;

/**
 * A source of random numbers.
 */
@FunctionalInterface
public interface RandomSource {

    /**
     * A uniform int in [0, bound).
     */
    int m_188503_(int bound);
}
