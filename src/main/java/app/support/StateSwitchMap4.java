/*
 * Each try skips just its own slot when that state constant is missing at run time; states not
 * listed keep 0.
 */
package app.support;

// Ordinal lookup table for switches over the handshake states
public class StateSwitchMap4 {
    static final int[] SWITCH_MAP_STATE = new int[ProtocolHandshake.State.values().length];

    static {
        try {
            SWITCH_MAP_STATE[ProtocolHandshake.State.CHECK_PROTOCOL_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_STATE[ProtocolHandshake.State.READ_PREFERRED_AUTH_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
