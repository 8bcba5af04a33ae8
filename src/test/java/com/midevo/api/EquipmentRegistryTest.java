/*
 * Checks the registry's ordering rules. Normal is registered first and stays first, and
 * registering null returns null and adds nothing. Registering an id again replaces its type but
 * keeps the place it first had.
 */
package com.midevo.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class EquipmentRegistryTest {

    /**
     * An applier that does nothing, since only registry bookkeeping is tested here.
     */
    static final EquipmentApplier NOTHING = (zombie, random) -> { };

    @Test
    void normalComesFirstNullIsIgnoredAndReRegisteringKeepsThePlace() {
        ResourceLocation bowId = new ResourceLocation("test", "bow");
        ResourceLocation axeId = new ResourceLocation("test", "axe");
        assertEquals(List.of(EquipmentRegistry.NORMAL_TYPE), List.copyOf(EquipmentRegistry.getRegisteredTypes()));
        assertNull(EquipmentRegistry.register(null));
        assertFalse(EquipmentRegistry.isRegistered(bowId));

        EquipmentRegistry.register(bowId, "Bow", "bow_weight", 5, NOTHING);
        SpecialEquipmentType axe = EquipmentRegistry.register(new SpecialEquipmentType(axeId, "Axe", "axe_weight", 5, NOTHING));
        // Same id as the bow but a new name and weight: the long bow replaces the bow's entry and
        // stays second, ahead of the axe registered in between.
        SpecialEquipmentType longBow = EquipmentRegistry.register(bowId, "Long Bow", "bow_weight", 7, NOTHING);

        assertEquals(List.of(EquipmentRegistry.NORMAL_TYPE, longBow, axe), List.copyOf(EquipmentRegistry.getRegisteredTypes()));
        // The map keyed by id keeps the same order as the list of types.
        assertEquals(List.of(EquipmentRegistry.NORMAL_ID, bowId, axeId), List.copyOf(EquipmentRegistry.getAllRegisteredMap().keySet()));
        assertSame(longBow, EquipmentRegistry.get(bowId));
        assertTrue(EquipmentRegistry.isRegistered(axeId));
    }
}
