/*
 * Checks ProbabilityHelper with fixed random sources, each a lambda that returns one value, so the
 * outcome of each roll is known in advance.
 */
package com.midevo.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.midevo.api.ProbabilityHelper.TwoStageOutcome;

import net.minecraft.util.RandomSource;
import org.junit.jupiter.api.Test;

class ProbabilityHelperTest {

    @Test
    void theBoundsDrawNoRandomNumber() {
        // Any draw fails the test: percents of 0 or below always fail and 100 or above always pass
        // without drawing.
        RandomSource noDraw = bound -> fail("a random number was drawn");
        assertFalse(ProbabilityHelper.rollPercentage(noDraw, 0));
        assertTrue(ProbabilityHelper.rollPercentage(noDraw, 100));
        assertFalse(ProbabilityHelper.rollPercentage(noDraw, -5));
        assertTrue(ProbabilityHelper.rollPercentage(noDraw, 150));
    }

    @Test
    void aRollPassesBelowThePercentAndStageTwoOnlyAfterStageOne() {
        // A roll passes when the drawn number is below the percent: 49 passes at 50, but 50 does
        // not.
        assertTrue(ProbabilityHelper.rollPercentage(bound -> 49, 50));
        assertFalse(ProbabilityHelper.rollPercentage(bound -> 50, 50));
        // The same value feeds both stages. 60 fails stage one at 50, so the result is NONE even
        // though 60 would pass stage two at 100. 30 passes stage one but fails stage two at 20,
        // and 10 passes both.
        assertEquals(TwoStageOutcome.NONE, ProbabilityHelper.evaluateTwoStage(bound -> 60, 50, 100));
        assertEquals(TwoStageOutcome.STAGE1_PRIMARY, ProbabilityHelper.evaluateTwoStage(bound -> 30, 50, 20));
        assertEquals(TwoStageOutcome.STAGE2_SECONDARY, ProbabilityHelper.evaluateTwoStage(bound -> 10, 50, 20));
    }

    @Test
    void clampKeepsValuesInRange() {
        assertEquals(5, ProbabilityHelper.clamp(5, 0, 10));
        assertEquals(0, ProbabilityHelper.clamp(-3, 0, 10));
        assertEquals(10, ProbabilityHelper.clamp(11, 0, 10));
        // With min 4 above max 2, clamping 7 gives 4, the min.
        assertEquals(4, ProbabilityHelper.clamp(7, 4, 2));
    }
}
