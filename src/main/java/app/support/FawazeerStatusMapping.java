/*
 * Builds a lookup table, indexed by FawazeerAnswerOptionStatus ordinal, that maps six named
 * constants to the values 1 through 6 for use in switch statements; every other slot stays 0. Each
 * assignment sits in its own try block, so a constant missing from the enum at run time leaves its
 * slot at 0 instead of failing class initialization.
 */
package app.support;

import sa.com.brasafen.ui.fawazeer.question.answers.FawazeerAnswerOptionStatus;

public abstract class FawazeerStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FawazeerAnswerOptionStatus.values().length];
        try {
            mapping[FawazeerAnswerOptionStatus.UNSELECTED_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FawazeerAnswerOptionStatus.SELECTED_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FawazeerAnswerOptionStatus.SELECTED_MULTI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FawazeerAnswerOptionStatus.SELECTED_WAITING_MULTI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FawazeerAnswerOptionStatus.UNSELECTED_WRONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FawazeerAnswerOptionStatus.SELECTED_WRONG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
