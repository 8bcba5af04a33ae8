package com.midevo.api;

import com.midevo.config.ZombieLibConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.Zombie;

/**
 * Weighted selection engine for zombie special equipment.
 * 
 * This is a PUBLIC API that any mod can call to select weighted equipment for zombies.
 * The core selection logic is here so independent equipment mods only need to:
 * - Register their equipment type (EquipmentRegistry.register)
 * - Provide an applier (what to give the zombie)
 * 
 * The engine handles:
 * - Detecting zombie type
 * - Pulling the weight from the zombie's respective config section
 * - Weighted random selection
 * - One-time assignment per zombie (via zombie tag)
 * - O(n) work where n = number of registered types
 */
public class WeightedSelectionEngine {
    
    /**
     * Candidate entry in the weighted selection.
     */
    private static class Candidate {
        final SpecialEquipmentType type;
        final int weight;
        
        Candidate(SpecialEquipmentType type, int weight) {
            this.type = type;
            this.weight = weight;
        }
    }
    
    /**
     * Selects and applies weighted special equipment to a zombie.
     * 
     * Algorithm:
     * 1. Check if zombie already has special equipment (tag check)
     * 2. Detect zombie type from entity
     * 3. Gather all registered equipment types' weights from config
     * 4. Build candidate list of (type, weight) pairs
     * 5. Weighted random select based on total weight
     * 6. Mark zombie as complete (so it won't be selected again)
     * 7. Apply equipment via the selected type's applier
     * 
     * Zombies with no positive weights, or that roll the normal type, are marked
     * with the normal type and get no special equipment.
     *
     * @param zombie the zombie to apply weighted equipment to
     * @param random RandomSource for the roll
     */
    public static void selectAndApplyEquipment(Zombie zombie, RandomSource random) {
        if (zombie == null) {
            return;
        }
        // Zombies already tagged, including those tagged as normal, are skipped, so each zombie is
        // rolled at most once.
        if (EquipmentTracker.hasSpecialEquipment(zombie)) {
            return;
        }
        ZombieType mobType = ZombieDetectionHelper.getZombieType(zombie);
        // Build candidate list with weights, and total weight in same pass
        List<Candidate> candidates = new ArrayList<>();
        int totalWeight = 0;
        for (SpecialEquipmentType equipType : EquipmentRegistry.getRegisteredTypes()) {
            // Weights are read from config on every call. A weight of zero or less drops the type
            // for this zombie type only.
            int weight = ZombieLibConfig.getConfig().getWeight(mobType, equipType.getId());
            if (weight > 0) {
                candidates.add(new Candidate(equipType, weight));
                totalWeight += weight;
            }
        }
        // A zombie with nothing to pick is still tagged, so it is not re-evaluated later.
        if (totalWeight <= 0 || candidates.isEmpty()) {
            // No valid candidates - mark as completed with no equipment
            EquipmentTracker.assignSpecialEquipment(zombie, EquipmentRegistry.NORMAL_ID);
            return;
        }
        // Weighted random selection
        int roll = random.m_188503_(totalWeight);
        int runningSum = 0;
        // This is the fallback if the roll passes no running sum.
        SpecialEquipmentType selectedType = EquipmentRegistry.NORMAL_TYPE;
        for (Candidate candidate : candidates) {
            runningSum += candidate.weight;
            if (roll < runningSum) {
                selectedType = candidate.type;
                break;
            }
        }
        // Normal is tagged like any other pick, but it has no applier to run.
        if (selectedType.getId().equals(EquipmentRegistry.NORMAL_ID)) {
            EquipmentTracker.assignSpecialEquipment(zombie, EquipmentRegistry.NORMAL_ID);
            return;
        }
        // Mark zombie as completed with this equipment type
        boolean marked = EquipmentTracker.assignSpecialEquipment(zombie, selectedType.getId());
        // The applier only runs when this call set the tag.
        if (marked) {
            selectedType.getApplier().apply(zombie, random);
        }
    }
}
