/*
 * Lookup table from LocalChannel.State ordinals to case numbers: OPEN 1, BOUND 2, CLOSED 3,
 * CONNECTED 4, and any other state 0. The static initializer fills it once. Each entry has its own
 * try, so a constant absent at run time raises a NoSuchFieldError that is swallowed, and that slot
 * alone stays 0.
 */
package app.support;

public class ConnectionStateSwitchMap {
    static final int[] $SwitchMap$app$support$ManagedSocket$State = new int[LocalChannel.State.values().length];

    static {
        try {
            $SwitchMap$app$support$ManagedSocket$State[LocalChannel.State.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$ManagedSocket$State[LocalChannel.State.BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$ManagedSocket$State[LocalChannel.State.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$ManagedSocket$State[LocalChannel.State.CONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
