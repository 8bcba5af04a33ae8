package com.midevo.api;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;

/**
 * Helper to determine which zombie type an entity is.
 * Supports both vanilla zombie types and custom zombie entity classes via registration.
 * 
 * Vanilla Support (always):
 * - Normal zombies (Zombie)
 * - Husks (Husk extends Zombie)
 * - Drowned (Drowned extends Zombie)
 * - Zombie villagers (ZombieVillager extends Zombie)
 * - Zombified piglins (ZombifiedPiglin extends Zombie)
 * 
 * Custom Support:
 * - Custom zombie classes (from external mods) can be registered via registerCustomZombieClass()
 * - Custom zombies that extend Zombie directly are treated like normal zombies
 */
public class ZombieDetectionHelper {
    
    /**
     * Registry of custom zombie entity classes that extend Zombie.
     * Custom zombies registered here are treated like normal zombies
     * (using normal zombie config weights) unless they are vanilla subclasses
     * (Husk, Drowned, ZombieVillager, ZombifiedPiglin)
     */
    private static final Set<Class<? extends Zombie>> CUSTOM_ZOMBIE_CLASSES = new HashSet<>();
    
    /**
     * Checks if the entity is an applicable zombie.
     * Checks vanilla zombie instanceof, then any registered custom zombie classes.
     *
     * @param entity the entity to check
     * @return true if this is any zombie type (vanilla or custom), false otherwise
     */
    public static boolean isApplicableZombie(Entity entity) {
        // Fast path: vanilla zombie check first
        if (entity instanceof Zombie) {
            return true;
        }
        
        // Check against registered custom zombie classes
        if (entity != null) {
            for (Class<? extends Zombie> customClass : CUSTOM_ZOMBIE_CLASSES) {
                if (customClass.isInstance(entity)) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Determines the zombie type from a zombie entity.
     * Custom zombies are treated like normal zombies for config weight purposes.
     *
     * @param zombie the zombie entity to check
     * @return the zombie type enum, or ZombieType.OTHER if zombie is null
     */
    public static ZombieType getZombieType(Zombie zombie) {
        // Vanilla subclasses are checked first
        if (zombie instanceof Husk) {
            // Vanilla subclasses must be tested before the generic fallback, because every one of
            // them is also a Zombie. Any new subtype check belongs above the null check.
            return ZombieType.HUSK;
        }
        if (zombie instanceof Drowned) {
            // The constant name is spelled as in ZombieType. Its id string is "drowned".
            return ZombieType.DROWNDED;
        }
        if (zombie instanceof ZombieVillager) {
            return ZombieType.ZOMBIE_VILLAGER;
        }
        if (zombie instanceof ZombifiedPiglin) {
            return ZombieType.ZOMBIFIED_PIGLIN;
        }
        
        // Any other zombie (vanilla or custom) gets normal zombie type and config weights
        if (zombie != null) {
            // Every other Zombie subclass lands here, whether registered as custom or not.
            return ZombieType.NORMAL_ZOMBIE;
        }
        
        // Only a null argument reaches this, since any non-null Zombie returns above.
        return ZombieType.OTHER;
    }
    
    /**
     * Checks if the entity is a normal zombie (not Husk, not Drowned, etc.)
     *
     * @param entity the entity to check
     * @return true if this is a zombie of the normal zombie type
     */
    public static boolean isNormalZombie(Entity entity) {
        // instanceof is false for null, so getZombieType only sees a real Zombie. A Husk or any
        // other vanilla subtype returns false.
        return entity instanceof Zombie zombie && getZombieType(zombie) == ZombieType.NORMAL_ZOMBIE;
    }
    
    /**
     * Checks if the entity is a Husk.
     *
     * @param entity the entity to check
     * @return true if this is a Husk
     */
    public static boolean isHusk(Entity entity) {
        // This check and the ones below use instanceof, so subclasses of these types also match.
        return entity instanceof Husk;
    }
    
    /**
     * Checks if the entity is a Drowned.
     *
     * @param entity the entity to check
     * @return true if this is a Drowned
     */
    public static boolean isDrowned(Entity entity) {
        return entity instanceof Drowned;
    }
    
    /**
     * Checks if the entity is a ZombieVillager.
     *
     * @param entity the entity to check
     * @return true if this is a ZombieVillager
     */
    public static boolean isZombieVillager(Entity entity) {
        return entity instanceof ZombieVillager;
    }
    
    /**
     * Checks if the entity is a ZombifiedPiglin.
     *
     * @param entity the entity to check
     * @return true if this is a ZombifiedPiglin
     */
    public static boolean isZombifiedPiglin(Entity entity) {
        return entity instanceof ZombifiedPiglin;
    }
    
    /**
     * Registers a custom zombie entity class that should be treated as an applicable zombie.
     * 
     * Example usage:
     * <pre>
     * public class FlameZombie extends Zombie {
     *     // ... mod content
     *     static {
     *         ZombieDetectionHelper.registerCustomZombieClass(FlameZombie.class);
     *     }
     * }
     * </pre>
     * 
     * @param customZombieClass the custom zombie class to register (must extend Zombie)
     */
    public static void registerCustomZombieClass(Class<? extends Zombie> customZombieClass) {
        // A Set ignores repeated registration of the same class.
        CUSTOM_ZOMBIE_CLASSES.add(customZombieClass);
    }
}
