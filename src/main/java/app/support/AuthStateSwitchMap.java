package app.support;

/**
 * Ordinal-indexed table of AuthSchemeDecoder.State values. Unmapped states stay 0.
 */
public class AuthStateSwitchMap {

    // Maps AuthSchemeDecoder.State ordinals to switch case numbers.
    static final int[] $SwitchMap$app$support$AuthSchemeDecoder$State = new int[AuthSchemeDecoder.State.values().length];

    static {
        try {
            $SwitchMap$app$support$AuthSchemeDecoder$State[AuthSchemeDecoder.State.CHECK_PROTOCOL_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$AuthSchemeDecoder$State[AuthSchemeDecoder.State.READ_AUTH_SCHEMES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
