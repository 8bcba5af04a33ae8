package com.midevo.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

/**
 * Tracks special equipment assignment for zombies to ensure one-time assignment.
 * 
 * Uses the zombie's persistent data to mark that a zombie has already been assigned
 * special equipment. Prevents duplicate assignments on the same zombie.
 * 
 * Once assigned, the zombie is flagged and won't receive a second assignment.
 */
public class EquipmentTracker {
    
    /**
     * The persistent data tag key used to track special equipment assignment.
     */
    public static final String TAG_HAS_SPECIAL_EQUIPMENT = "flames_zombie_lib:HasSpecialEquipment";
    
    /**
     * Secondary tag that stores which equipment type was assigned.
     */
    public static final String TAG_ASSIGNED_EQUIPMENT = "flames_zombie_lib:AssignedEquipment";
    
    /**
     * Checks if a zombie has already been assigned special equipment.
     *
     * @param zombie the zombie to check
     * @return true if this zombie has been assigned equipment, false otherwise
     */
    public static boolean hasSpecialEquipment(Zombie zombie) {
        // A null zombie counts as unassigned, so callers need no null check of their own.
        if (zombie == null) return false;
        
        CompoundTag nbt = zombie.getPersistentData();
        return nbt.m_128441_(TAG_HAS_SPECIAL_EQUIPMENT) && nbt.m_128471_(TAG_HAS_SPECIAL_EQUIPMENT);
    }
    
    /**
     * Gets the identifier of the equipment type assigned to a zombie (if any).
     *
     * @param zombie the zombie to check
     * @return the equipment type ResourceLocation, or null if not assigned or not parseable
     */
    public static ResourceLocation getAssignedEquipment(Zombie zombie) {
        if (zombie == null) return null;
        
        CompoundTag nbt = zombie.getPersistentData();
        if (!nbt.m_128441_(TAG_HAS_SPECIAL_EQUIPMENT) || !nbt.m_128471_(TAG_HAS_SPECIAL_EQUIPMENT)) {
            return null;
        }
        
        // An empty stored ID string yields null instead of a parsed location.
        String idStr = nbt.m_128461_(TAG_ASSIGNED_EQUIPMENT);
        return idStr.isEmpty() ? null : ResourceLocation.m_135820_(idStr);
    }
    
    /**
     * Marks a zombie as having been assigned special equipment.
     *
     * @param zombie the zombie
     * @param equipmentTypeId identifier of the equipment type that was assigned
     * @return true if marking succeeded, false if already assigned or an argument is null
     */
    public static boolean assignSpecialEquipment(Zombie zombie, ResourceLocation equipmentTypeId) {
        // Returning false here means the selection engine applies nothing, because it only runs an
        // applier after a successful mark.
        if (zombie == null || equipmentTypeId == null) {
            return false;
        }
        
        CompoundTag nbt = zombie.getPersistentData();
        
        // Check if already assigned
        if (nbt.m_128471_(TAG_HAS_SPECIAL_EQUIPMENT)) {
            // Refusing to re-mark is what keeps an applier from running twice on the same zombie.
            return false; // Already assigned
        }
        
        // Mark as assigned
        nbt.m_128379_(TAG_HAS_SPECIAL_EQUIPMENT, true);
        // The ID is stored in its string form so that getAssignedEquipment can parse it back.
        nbt.m_128359_(TAG_ASSIGNED_EQUIPMENT, equipmentTypeId.toString());
        
        return true;
    }
    
    /**
     * Clears the special equipment assignment flag.
     * 
     * WARNING: This breaks the one-time assignment guarantee. Only use where
     * re-assignment is intentional.
     *
     * @param zombie the zombie
     */
    public static void clearSpecialEquipment(Zombie zombie) {
        // A null zombie is ignored.
        if (zombie == null) return;
        
        CompoundTag nbt = zombie.getPersistentData();
        // Both tracking keys are cleared together, so the next selection call treats the zombie as
        // fresh.
        nbt.m_128473_(TAG_HAS_SPECIAL_EQUIPMENT);
        nbt.m_128473_(TAG_ASSIGNED_EQUIPMENT);
    }
}
