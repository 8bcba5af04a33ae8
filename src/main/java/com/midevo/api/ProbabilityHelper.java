package com.midevo.api;

import net.minecraft.util.RandomSource;

/**
 * Utility for probability evaluation.
 *
 * Implements simple percentage checks and a two-stage roll helper where an equipment
 * has a first-stage chance to be chosen and a second-stage chance to be the special variant.
 */
public class ProbabilityHelper {
    /**
     * NONE means stage 1 failed. Both other outcomes mean stage 1 passed.
     */
    public enum TwoStageOutcome {
        NONE,
        STAGE1_PRIMARY,
        STAGE2_SECONDARY
    }

    /**
     * Rolls a percentage check using the provided RandomSource.
     * @param random RandomSource instance
     * @param percent 0-100 inclusive where <=0 is always false and >=100 always true
     */
    public static boolean rollPercentage(RandomSource random, int percent) {
        // Both short-circuits consume no random value, so percents outside 1-99 leave the random
        // sequence untouched.
        if (percent <= 0) return false;
        if (percent >= 100) return true;
        return random.m_188503_(100) < percent;
    }

    /**
     * Evaluate a two-stage roll:
     * - First, roll stage1 to determine the primary equipment (if none -> NONE)
     * - Then, roll stage2 to determine whether the primary becomes the special (stage2 result)
     *
     * @param random RandomSource
     * @param stage1Chance 0-100 percent for primary
     * @param stage2Chance 0-100 percent for secondary conversion
     * @return TwoStageOutcome
     */
    public static TwoStageOutcome evaluateTwoStage(RandomSource random, int stage1Chance, int stage2Chance) {
        // Stage 2 is only rolled after stage 1 passes, so the chances multiply. For example, 50
        // and 20 give STAGE2_SECONDARY about 10% of the time and STAGE1_PRIMARY about 40%.
        if (!rollPercentage(random, stage1Chance)) return TwoStageOutcome.NONE;
        if (rollPercentage(random, stage2Chance)) {
            return TwoStageOutcome.STAGE2_SECONDARY;
        } else {
            return TwoStageOutcome.STAGE1_PRIMARY;
        }
    }

    /**
     * Clamps a value into the range [min, max]
     */
    public static int clamp(int value, int min, int max) {
        // If min is greater than max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }
}
