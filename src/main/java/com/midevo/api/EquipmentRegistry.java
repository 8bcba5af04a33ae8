package com.midevo.api;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Public API registry for special equipment types.
 * 
 * Independent mods register their equipment types here with a unique ResourceLocation ID,
 * and the weighted selection engine picks them up.
 * 
 * Example:
 * <pre>
 * public class MyEquipmentInitializer {
 *     public static void init() {
 *         EquipmentRegistry.register(
 *             new SpecialEquipmentType(
 *                 new ResourceLocation("mymod:iron_armor"),
 *                 "Iron Armor",
 *                 "iron-armor-weight",
 *                 15,  // default weight
 *                 (zombie, random) -> {
 *                     // apply equipment logic
 *                 }
 *             )
 *         );
 *     }
 * }
 * </pre>
 */
public class EquipmentRegistry {
    
    /**
     * Normal equipment type (no special weapon/armor).
     */
    public static final ResourceLocation NORMAL_ID = new ResourceLocation("flames_zombie_lib", "normal");
    /**
     * The no-op applier is never called by the selection engine, which tags NORMAL_ID and returns
     * before applying. The default weight of 20 is this type's share of the roll.
     */
    public static final SpecialEquipmentType NORMAL_TYPE = new SpecialEquipmentType(
        NORMAL_ID,
        "Normal",
        "normal_weight",
        20,
        (zombie, random) -> {
            // No-op: Normal zombie has vanilla equipment
        }
    );
    
    /**
     * Insertion order fixes the order in which the selection engine lays out roll ranges. The
     * normal type, registered first in the static block, always takes the lowest range whenever
     * its weight is positive.
     */
    private static final Map<ResourceLocation, SpecialEquipmentType> REGISTRY = new LinkedHashMap<>();
    
    static {
        // Register the normal type first
        register(NORMAL_TYPE);
    }
    
    /**
     * Registers a special equipment type.
     * A type registered under an existing ID replaces the previous one.
     *
     * @param type the type to register
     * @return the registered type (for builder-style chaining)
     */
    public static synchronized SpecialEquipmentType register(SpecialEquipmentType type) {
        // A null type is ignored and handed back as null.
        if (type != null) {
            // Re-registering an existing ID replaces the value but keeps the original insertion
            // position, so its place in the roll order does not change.
            REGISTRY.put(type.getId(), type);
        }
        // This returns the argument, not any type it replaced.
        return type;
    }
    
    /**
     * Registers a special equipment type using parameters.
     * Convenience method to avoid manual SpecialEquipmentType construction.
     * 
     * Example:
     * <pre>
     * EquipmentRegistry.register(
     *     new ResourceLocation("mymod:fire_sword"),
     *     "Fire Sword",
     *     "fire-sword-weight",
     *     30,
     *     (zombie, random) -> { ... }
     * )
     * </pre>
     *
     * @param id unique resource location identifier
     * @param displayName user-friendly name
     * @param configKey config key name
     * @param defaultWeight default spawn weight
     * @param applier equipment application logic
     * @return the registered type
     */
    public static synchronized SpecialEquipmentType register(
            ResourceLocation id, String displayName, String configKey,
            int defaultWeight, EquipmentApplier applier) {
        SpecialEquipmentType type = new SpecialEquipmentType(id, displayName, configKey, defaultWeight, applier);
        // Delegating keeps the null and replacement rules the same for both overloads.
        return register(type);
    }
    
    /**
     * Gets a registered type by ID.
     *
     * @param id equipment type ID
     * @return the type, or null if not registered
     */
    public static SpecialEquipmentType get(ResourceLocation id) {
        return REGISTRY.get(id);
    }
    
    /**
     * Checks if a type is registered.
     *
     * @param id equipment type ID
     * @return true if registered
     */
    public static boolean isRegistered(ResourceLocation id) {
        return REGISTRY.containsKey(id);
    }
    
    /**
     * Gets all registered types (unmodifiable).
     *
     * @return collection of all registered types
     */
    public static Collection<SpecialEquipmentType> getRegisteredTypes() {
        // This is a live read-only view, so later registrations show through it.
        return Collections.unmodifiableCollection(REGISTRY.values());
    }
    
    /**
     * Gets all registered types as a map (unmodifiable view).
     *
     * @return map of ID -> type
     */
    public static Map<ResourceLocation, SpecialEquipmentType> getAllRegisteredMap() {
        // This is a live read-only view of the same map, not a snapshot.
        return Collections.unmodifiableMap(REGISTRY);
    }
}
