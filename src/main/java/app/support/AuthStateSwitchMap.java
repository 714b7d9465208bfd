package app.support;

/**
 * Ordinal-indexed table of Socks5InitialDecoder.State values. Unmapped states stay 0.
 */
public class AuthStateSwitchMap {

    // Maps Socks5InitialDecoder.State ordinals to switch case numbers.
    static final int[] $SwitchMap$app$support$AuthSchemeDecoder$State = new int[Socks5InitialDecoder.State.values().length];

    static {
        try {
            $SwitchMap$app$support$AuthSchemeDecoder$State[Socks5InitialDecoder.State.CHECK_PROTOCOL_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$AuthSchemeDecoder$State[Socks5InitialDecoder.State.READ_AUTH_SCHEMES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
