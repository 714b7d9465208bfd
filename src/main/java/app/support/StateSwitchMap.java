/*
 * Maps each stream State ordinal to a case number from 1 to 4 for switches over that enum; the
 * slots for any other state stay 0.
 */
package app.support;

public class StateSwitchMap {
    // Case indices for switches over the stream state
    static final int[] $SwitchMap$app$support$StreamHandle$State = new int[Http2Stream2.State.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.HALF_CLOSED_LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.HALF_CLOSED_REMOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
