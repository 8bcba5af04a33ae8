package com.midevo.api;

/**
 * Enum representing the different zombie types supported by FLAME's Zombie Lib.
 * Used to categorize zombies for weighted equipment selection.
 */
public enum ZombieType {
    /**
     * getId returns these strings, not the constant names. For example, DROWNDED maps to
     * "drowned".
     */
    NORMAL_ZOMBIE("zombie"),
    HUSK("husk"),
    DROWNDED("drowned"),
    ZOMBIE_VILLAGER("zombie_villager"),
    ZOMBIFIED_PIGLIN("zombified_piglin"),
    OTHER("other");  // Returned by the detection helper for a null zombie
    
    private final String id;
    
    ZombieType(String id) {
        this.id = id;
    }
    
    /**
     * Gets the string identifier of this zombie type.
     */
    public String getId() {
        return id;
    }
}
