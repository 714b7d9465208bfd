/*
 * Maps Socks5MessageDecoder.State ordinals to switch case numbers: INIT gets 1, SUCCESS gets 2,
 * FAILURE gets 3, and any other constant gets 0. Each assignment has its own try, so a constant
 * missing at run time leaves its slot at 0 and the rest still run.
 */
package app.support;

public class RequestStateSwitchMap {
    static final int[] $SwitchMap$app$support$ScopedStateCallback$State = new int[Socks5MessageDecoder.State.values().length];

    static {
        try {
            $SwitchMap$app$support$ScopedStateCallback$State[Socks5MessageDecoder.State.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$ScopedStateCallback$State[Socks5MessageDecoder.State.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$app$support$ScopedStateCallback$State[Socks5MessageDecoder.State.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
