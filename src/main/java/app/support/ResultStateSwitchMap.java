/*
 * Static lookup from Socks5MessageDecoder.State ordinals to switch case numbers, filled once when
 * the class initializes.
 */
package app.support;

/**
 * Case numbers for Socks5MessageDecoder.State: INIT 1, SUCCESS 2, FAILURE 3. Constants missing at run
 * time keep 0.
 */
public class ResultStateSwitchMap {
    /**
     * The array length equals the number of enum constants, so every ordinal indexes a slot; slots
     * left unset hold 0.
     */
    static final int[] $SwitchMap$app$support$ResultStateHolder$State = new int[Socks5MessageDecoder.State.values().length];

    static {
        // Separate try blocks let the remaining entries still be set when one constant cannot be
        // resolved at run time.
        try {
            $SwitchMap$app$support$ResultStateHolder$State[Socks5MessageDecoder.State.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$ResultStateHolder$State[Socks5MessageDecoder.State.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$ResultStateHolder$State[Socks5MessageDecoder.State.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
