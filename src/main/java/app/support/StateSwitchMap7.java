/*
 * Lookup table from SocksAuthDecoder.State ordinals to case numbers 1 to 3, used to switch on that
 * enum. Each entry is set in its own try block, so a constant missing at run time leaves its slot
 * at 0 instead of stopping the class from loading.
 */
package app.support;

public class StateSwitchMap7 {
    static final int[] $SwitchMap$app$support$PasswordAuthDecoder$State = new int[SocksAuthDecoder.State.values().length];

    static {
        try {
            $SwitchMap$app$support$PasswordAuthDecoder$State[SocksAuthDecoder.State.CHECK_PROTOCOL_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$support$PasswordAuthDecoder$State[SocksAuthDecoder.State.READ_USERNAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$support$PasswordAuthDecoder$State[SocksAuthDecoder.State.READ_PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
