package com.midevo.api;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.Zombie;

/**
 * Functional interface for applying special equipment to zombies.
 * 
 * Each registered SpecialEquipmentType has its own applier.
 */
@FunctionalInterface
public interface EquipmentApplier {
    
    /**
     * Applies special equipment to a zombie.
     * 
     * The selection engine marks the zombie via EquipmentTracker before calling this.
     *
     * @param zombie the zombie entity to apply to
     * @param random random source (for randomized application if needed)
     */
    void apply(Zombie zombie, RandomSource random);
}
