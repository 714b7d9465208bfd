/*
 * Static table mapping TutorialTypes ordinals to case numbers: EIDYA_GAME is 1, PRIVACY_MODE is 2,
 * and others are 0. Each store has its own try, so a constant missing at runtime leaves its slot
 * at 0.
 */
package app.support;

import sa.com.brasafen.ui.tutorialviewpager.TutorialTypes;

// Kotlin "when" lookup table for TutorialTypes
public abstract class TutorialTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TutorialTypes.values().length];
        try {
            mapping[TutorialTypes.EIDYA_GAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TutorialTypes.PRIVACY_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
