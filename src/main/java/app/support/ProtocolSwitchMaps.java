/*
 * Builds lookup tables from enum ordinals to small case numbers for
 * ApplicationProtocolConfig.Protocol, ClientAuth and PeerConnection.HandshakeState. The tables are
 * filled once, when the class is initialized. A constant maps to its 1-based position in its
 * listing below, so ALPN gives 2, and a slot left at 0 has no case.
 */
package app.support;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import io.netty.handler.ssl.ClientAuth;

/**
 * Ordinal lookup tables used by switch statements over these enums.
 */
public class ProtocolSwitchMaps {
    /**
     * Sized in its initializer, which runs before the static block fills it; the other two arrays
     * are created inside the block before their first store.
     */
    static final int[] PROTOCOL = new int[ApplicationProtocolConfig.Protocol.values().length];
    static final int[] CLIENT_AUTH;
    static final int[] HANDSHAKE_STATE;

    static {
        // Each store catches NoSuchFieldError, so a constant missing from the enum at run time
        // leaves its slot at 0 instead of stopping class initialization.
        try {
            PROTOCOL[ApplicationProtocolConfig.Protocol.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            PROTOCOL[ApplicationProtocolConfig.Protocol.ALPN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            PROTOCOL[ApplicationProtocolConfig.Protocol.NPN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            PROTOCOL[ApplicationProtocolConfig.Protocol.NPN_AND_ALPN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        CLIENT_AUTH = new int[ClientAuth.values().length];
        try {
            CLIENT_AUTH[ClientAuth.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            CLIENT_AUTH[ClientAuth.REQUIRE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            CLIENT_AUTH[ClientAuth.OPTIONAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        HANDSHAKE_STATE = new int[PeerConnection.HandshakeState.values().length];
        try {
            HANDSHAKE_STATE[PeerConnection.HandshakeState.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            HANDSHAKE_STATE[PeerConnection.HandshakeState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            HANDSHAKE_STATE[PeerConnection.HandshakeState.STARTED_IMPLICITLY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            HANDSHAKE_STATE[PeerConnection.HandshakeState.STARTED_EXPLICITLY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
