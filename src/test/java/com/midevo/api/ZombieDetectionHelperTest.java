/*
 * Checks how ZombieDetectionHelper sorts entities into ZombieType values and answers its per-kind
 * checks, using the stub monster classes and a Zombie subclass of its own.
 */
package com.midevo.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import org.junit.jupiter.api.Test;

class ZombieDetectionHelperTest {

    /**
     * A Zombie subclass that is none of the vanilla kinds, to see how an unlisted subclass is
     * classed.
     */
    static class CustomZombie extends Zombie {
    }

    @Test
    void eachVanillaKindHasItsTypeAndOtherZombiesAreNormal() {
        assertEquals(ZombieType.NORMAL_ZOMBIE, ZombieDetectionHelper.getZombieType(new Zombie()));
        assertEquals(ZombieType.HUSK, ZombieDetectionHelper.getZombieType(new Husk()));
        assertEquals(ZombieType.DROWNDED, ZombieDetectionHelper.getZombieType(new Drowned()));
        assertEquals(ZombieType.ZOMBIE_VILLAGER, ZombieDetectionHelper.getZombieType(new ZombieVillager()));
        assertEquals(ZombieType.ZOMBIFIED_PIGLIN, ZombieDetectionHelper.getZombieType(new ZombifiedPiglin()));
        // An unlisted subclass of Zombie is classed NORMAL_ZOMBIE.
        assertEquals(ZombieType.NORMAL_ZOMBIE, ZombieDetectionHelper.getZombieType(new CustomZombie()));
        // null gives OTHER rather than an exception.
        assertEquals(ZombieType.OTHER, ZombieDetectionHelper.getZombieType(null));
    }

    @Test
    void theChecksTellTheKinds() {
        // CustomZombie is registered as a custom class before the applicability checks; Husk
        // counts as applicable without any registration.
        ZombieDetectionHelper.registerCustomZombieClass(CustomZombie.class);
        assertTrue(ZombieDetectionHelper.isApplicableZombie(new CustomZombie()));
        assertTrue(ZombieDetectionHelper.isApplicableZombie(new Husk()));
        // A plain entity and null are both not applicable.
        assertFalse(ZombieDetectionHelper.isApplicableZombie(new Entity()));
        assertFalse(ZombieDetectionHelper.isApplicableZombie(null));

        // isNormalZombie holds for the Zombie subclass but not for Husk, although Husk also
        // extends Zombie.
        assertTrue(ZombieDetectionHelper.isNormalZombie(new CustomZombie()));
        assertFalse(ZombieDetectionHelper.isNormalZombie(new Husk()));
        assertFalse(ZombieDetectionHelper.isNormalZombie(new Entity()));
        assertTrue(ZombieDetectionHelper.isHusk(new Husk()));
        assertTrue(ZombieDetectionHelper.isDrowned(new Drowned()));
        assertTrue(ZombieDetectionHelper.isZombieVillager(new ZombieVillager()));
        assertTrue(ZombieDetectionHelper.isZombifiedPiglin(new ZombifiedPiglin()));
        // A plain Zombie passes none of the four kind checks.
        assertFalse(ZombieDetectionHelper.isHusk(new Zombie()) || ZombieDetectionHelper.isDrowned(new Zombie())
            || ZombieDetectionHelper.isZombieVillager(new Zombie()) || ZombieDetectionHelper.isZombifiedPiglin(new Zombie()));
    }
}
