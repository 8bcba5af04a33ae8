package com.midevo.api;

import net.minecraft.resources.ResourceLocation;

/**
 * A kind of special equipment that zombies can be given.
 * 
 * Registered with EquipmentRegistry; its default weight seeds its key in each zombie
 * type's config section, and its applier runs when the selection engine picks it.
 */
public class SpecialEquipmentType {
    
    private final ResourceLocation id;
    private final String displayName;
    private final String configKey;
    private final int defaultWeight;
    private final EquipmentApplier applier;
    
    /**
     * Creates an equipment type.
     *
     * @param id unique resource location identifier
     * @param displayName user-friendly name
     * @param configKey config key name
     * @param defaultWeight default spawn weight
     * @param applier equipment application logic
     */
    public SpecialEquipmentType(ResourceLocation id, String displayName, String configKey,
            int defaultWeight, EquipmentApplier applier) {
        this.id = id;
        this.displayName = displayName;
        this.configKey = configKey;
        this.defaultWeight = defaultWeight;
        this.applier = applier;
    }
    
    /**
     * Gets the unique identifier.
     */
    public ResourceLocation getId() {
        return id;
    }
    
    /**
     * Gets the user-friendly name.
     */
    public String getDisplayName() {
        return displayName;
    }
    
    /**
     * Gets the key of this type's weight in each zombie type's config section.
     */
    public String getConfigKey() {
        return configKey;
    }
    
    /**
     * Gets the weight used until the config file says otherwise.
     */
    public int getDefaultWeight() {
        return defaultWeight;
    }
    
    /**
     * Gets the equipment application logic.
     */
    public EquipmentApplier getApplier() {
        return applier;
    }
}
