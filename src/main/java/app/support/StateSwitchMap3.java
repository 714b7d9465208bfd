/*
 * Lookup table that turns Http2Stream2 states into small ints for switching: OPEN is 1,
 * HALF_CLOSED_REMOTE 2, RESERVED_LOCAL 3, and every other state 0.
 */
package app.support;

public class StateSwitchMap3 {

    // maps stream states to switch case indices
    static final int[] STATE_SWITCH_MAP = new int[Http2Stream2.State.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is caught so the remaining entries are
        // still set.
        try {
            STATE_SWITCH_MAP[Http2Stream2.State.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            STATE_SWITCH_MAP[Http2Stream2.State.HALF_CLOSED_REMOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            STATE_SWITCH_MAP[Http2Stream2.State.RESERVED_LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
