/*
 * Checks the tags EquipmentTracker keeps in a zombie's persistent data. An assignment succeeds
 * only once until it is cleared. Null arguments or a stored id that cannot be read give no
 * assignment rather than an error.
 */
package com.midevo.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;

class EquipmentTrackerTest {

    static final ResourceLocation SWORD = new ResourceLocation("test", "sword");

    @Test
    void aZombieIsAssignedOnceUntilCleared() {
        Zombie zombie = new Zombie();
        assertFalse(EquipmentTracker.hasSpecialEquipment(zombie));
        assertNull(EquipmentTracker.getAssignedEquipment(zombie));

        // The first assignment returns true; the next returns false and leaves the sword in place,
        // even though it names a different id.
        assertTrue(EquipmentTracker.assignSpecialEquipment(zombie, SWORD));
        assertFalse(EquipmentTracker.assignSpecialEquipment(zombie, EquipmentRegistry.NORMAL_ID));
        assertTrue(EquipmentTracker.hasSpecialEquipment(zombie));
        assertEquals(SWORD, EquipmentTracker.getAssignedEquipment(zombie));

        // Clearing removes both answers, after which a fresh assignment succeeds again.
        EquipmentTracker.clearSpecialEquipment(zombie);
        assertFalse(EquipmentTracker.hasSpecialEquipment(zombie));
        assertNull(EquipmentTracker.getAssignedEquipment(zombie));
        assertTrue(EquipmentTracker.assignSpecialEquipment(zombie, EquipmentRegistry.NORMAL_ID));
    }

    @Test
    void nullArgumentsAndUnreadableIdsGiveNothing() {
        Zombie zombie = new Zombie();
        assertFalse(EquipmentTracker.assignSpecialEquipment(null, SWORD));
        // Neither call with a null argument may set the has-special-equipment tag.
        assertFalse(EquipmentTracker.assignSpecialEquipment(zombie, null));
        assertFalse(EquipmentTracker.hasSpecialEquipment(zombie));

        EquipmentTracker.assignSpecialEquipment(zombie, SWORD);
        // The stored id is overwritten through the raw tag with text that does not parse as an id,
        // so getAssignedEquipment must give null instead of throwing.
        zombie.getPersistentData().m_128359_(EquipmentTracker.TAG_ASSIGNED_EQUIPMENT, "");
        assertNull(EquipmentTracker.getAssignedEquipment(zombie));
        zombie.getPersistentData().m_128359_(EquipmentTracker.TAG_ASSIGNED_EQUIPMENT, "Not An Id!");
        assertNull(EquipmentTracker.getAssignedEquipment(zombie));
    }
}
