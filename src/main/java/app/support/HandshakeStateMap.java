/*
 * Maps each SocksAuthResponseDecoder.State constant's ordinal to a case number, 1 or 2, for switch
 * statements over that enum.
 */
package app.support;

/**
 * Switch indexes for {@link SocksAuthResponseDecoder.State} constants.
 */
public class HandshakeStateMap {
    static final int[] $SwitchMap$app$support$AuthResponseDecoder$State = new int[SocksAuthResponseDecoder.State.values().length];

    static {
        // Each store has its own try, so a constant missing at run time is skipped and its slot
        // stays 0.
        try {
            $SwitchMap$app$support$AuthResponseDecoder$State[SocksAuthResponseDecoder.State.CHECK_PROTOCOL_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$AuthResponseDecoder$State[SocksAuthResponseDecoder.State.READ_AUTH_RESPONSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
