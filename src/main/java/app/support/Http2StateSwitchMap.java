/*
 * Maps each Http2Stream2.State ordinal to a case number: HALF_CLOSED_LOCAL 1, OPEN 2,
 * HALF_CLOSED_REMOTE 3.
 */
package app.support;

/**
 * Maps {@link Http2StreamEntry.State} ordinals to switch case numbers.
 */
public class Http2StateSwitchMap {
    /**
     * Every other state keeps 0.
     */
    static final int[] $SwitchMap$app$support$Http2StreamEntry$State = new int[Http2Stream2.State.values().length];

    static {
        // A constant missing at run time raises NoSuchFieldError, which is ignored so the
        // remaining slots still fill.
        try {
            $SwitchMap$app$support$Http2StreamEntry$State[Http2Stream2.State.HALF_CLOSED_LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$Http2StreamEntry$State[Http2Stream2.State.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$Http2StreamEntry$State[Http2Stream2.State.HALF_CLOSED_REMOTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
