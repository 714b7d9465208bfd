/*
 * Static table mapping each CompatMapMoveReason ordinal to a case number: GESTURE is 1,
 * API_ANIMATION 2 and DEVELOPER_ANIMATION 3, and every other slot is 0. Each store has its own
 * try, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.support;

// Kotlin "when" lookup table for MapContainerView.CompatMapMoveReason
public abstract class MoveReasonMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MapContainerView.CompatMapMoveReason.values().length];
        try {
            mapping[MapContainerView.CompatMapMoveReason.GESTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapContainerView.CompatMapMoveReason.API_ANIMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapContainerView.CompatMapMoveReason.DEVELOPER_ANIMATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
