/*
 * Lookup table built once at class load that maps each Http2Stream2.State ordinal to a fixed case
 * number from 1 to 6 for switch dispatch. If a state is missing at run time, the resulting
 * NoSuchFieldError is caught, so its slot stays 0 and initialization still finishes.
 */
package app.support;

public class Http2StateSwitchMap2 {
    /**
     * The array is sized by the enum's value count, so every ordinal has a slot, and any slot left
     * unset reads 0.
     */
    static final int[] $SwitchMap$app$support$StreamHandle$State = new int[Http2Stream2.State.values().length];

    static {
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.HALF_CLOSED_LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.HALF_CLOSED_REMOTE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.RESERVED_REMOTE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$support$StreamHandle$State[Http2Stream2.State.IDLE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
