/*
 * Maps each PrivacyPrefs.PrivacyType ordinal to 1, 2 or 3 for enum switches. Ordinals left
 * unassigned, including constants missing at runtime, stay 0.
 */
package app.support;

public abstract class PrivacyTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PrivacyPrefs.PrivacyType.values().length];
        // The NoSuchFieldError catch skips only the missing constant, so the remaining entries are
        // still filled.
        try {
            mapping[PrivacyPrefs.PrivacyType.SWIPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrivacyPrefs.PrivacyType.WAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrivacyPrefs.PrivacyType.SHAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
