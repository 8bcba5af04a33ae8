// Stand-in for the host (Minecraft): only what the mod, the example host and the tests call.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;

/**
 * An entity in a level, with data kept for its whole life and its own random source.
 */
public class Entity {

    private static int lastId;

    private final int id = ++lastId;
    private final CompoundTag persistentData = new CompoundTag();
    private final RandomSource random = new Random()::nextInt;

    /**
     * The data kept with this entity.
     */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /**
     * This entity's random source.
     */
    public RandomSource m_217043_() {
        return random;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id;
    }
}
