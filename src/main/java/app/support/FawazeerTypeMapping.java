/*
 * Builds two int tables once, at class load, indexed by enum ordinal. They turn each listed
 * category or answer constant into a case number counted from 1.
 */
package app.support;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswerType;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType;

// Ordinal lookup tables for when-expressions over the Fawazeer category and answer types.
public abstract class FawazeerTypeMapping {
    /**
     * Indexed by FawazeerCategoryType ordinal: DAILY maps to 1, WEEKLY to 2 and BONUS to 3; any
     * other constant's slot stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by FawazeerAnswerType ordinal: RIGHT maps to 1, WRONG to 2, LUCKY_RIGHT to 3 and
     * LUCKY_WRONG to 4; any other slot stays 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values(), so every constant present at run time gets a slot, whether listed
        // below or not.
        int[] categoryMapping = new int[FawazeerCategoryType.values().length];
        try {
            // Each entry has its own try. A constant missing at run time raises NoSuchFieldError,
            // which skips only that entry and leaves it 0.
            categoryMapping[FawazeerCategoryType.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMapping[FawazeerCategoryType.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMapping[FawazeerCategoryType.BONUS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = categoryMapping;
        int[] answerMapping = new int[FawazeerAnswerType.values().length];
        try {
            answerMapping[FawazeerAnswerType.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            answerMapping[FawazeerAnswerType.WRONG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            answerMapping[FawazeerAnswerType.LUCKY_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            answerMapping[FawazeerAnswerType.LUCKY_WRONG.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = answerMapping;
    }
}
