/*
 * Builds WebSocket client handshakers for a URI, choosing the class by protocol version. The
 * shorter create overloads fill in defaults and chain into the nine-argument one: a payload limit
 * of 65536, masking on with mismatches rejected, and a force-close timeout of -1. The nine-, ten-
 * and eleven-argument overloads each test version against V13, V08, V07 and V00 and construct the
 * matching class, so any new parameter must be threaded through all four branches of each. Any
 * other version falls through to a WebSocketClientHandshakeException.
 */
package app.support;

import io.netty.handler.codec.http.HttpHeaders;

import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker00;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakeException;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import java.net.URI;

/**
 * Utility class for creating different versions of {@link ChannelContext2} instances.
 */
public final class WebSocketClients {

    /**
     * Private constructor, so the class offers only its static factories.
     */
    private WebSocketClients() {
    }

    /**
     * Creates a new {@link ChannelContext2} for the specified {@link WebSocketVersion}
     * with a maximum frame payload length of 65536.
     */
    public static ChannelContext2 create(URI webSocketURL,
                                                       WebSocketVersion version,
                                                       String subProtocol,
                                                       boolean allowExtensions,
                                                       HttpHeaders customHeaders) {
        // Delegates to the six-argument overload, which supplies the masking defaults in turn. A
        // default changed at any step of the chain affects every shorter overload.
        return create(webSocketURL, version, subProtocol, allowExtensions,
                      customHeaders, 65536);
    }

    /**
     * Creates a new {@link ChannelContext2} for the specified {@link WebSocketVersion}
     * with masking enabled and mask mismatches rejected.
     */
    public static ChannelContext2 create(URI webSocketURL,
                                                       WebSocketVersion version,
                                                       String subProtocol,
                                                       boolean allowExtensions,
                                                       HttpHeaders customHeaders,
                                                       int maxFramePayloadLength) {
        // The order of the literals matters. true goes to performMasking and false to
        // allowMaskMismatch, both booleans, so swapping them would still compile.
        return create(webSocketURL, version, subProtocol, allowExtensions, customHeaders,
                      maxFramePayloadLength, true, false);
    }

    /**
     * Creates a new {@link ChannelContext2} for the specified {@link WebSocketVersion}
     * with a force close timeout of -1.
     */
    public static ChannelContext2 create(URI webSocketURL,
                                                       WebSocketVersion version,
                                                       String subProtocol,
                                                       boolean allowExtensions,
                                                       HttpHeaders customHeaders,
                                                       int maxFramePayloadLength,
                                                       boolean performMasking,
                                                       boolean allowMaskMismatch) {
        // This nine-argument overload ends the chain. The ten- and eleven-argument overloads never
        // call it, so defaults set here do not reach them.
        return create(webSocketURL, version, subProtocol, allowExtensions, customHeaders,
                      maxFramePayloadLength, performMasking, allowMaskMismatch, -1L);
    }

    /**
     * Creates a new {@link ChannelContext2} for the specified {@link WebSocketVersion}.
     */
    public static ChannelContext2 create(URI webSocketURL,
                                                       WebSocketVersion version,
                                                       String subProtocol,
                                                       boolean allowExtensions,
                                                       HttpHeaders customHeaders,
                                                       int maxFramePayloadLength,
                                                       boolean performMasking,
                                                       boolean allowMaskMismatch,
                                                       long forceCloseTimeoutMillis) {
        // Versions are compared with ==, which works because WebSocketVersion is an enum. A null
        // version matches no branch and reaches the exception at the end.
        if (version == WebSocketVersion.V13) {
            // The version is passed as the constant rather than the parameter; on this branch both
            // are the same value.
            return new WebSocketClientHandshaker13(webSocketURL,
                    WebSocketVersion.V13,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis);
        }
        // V08 is handled by WebSocketClient with the same nine arguments that V13 receives.
        if (version == WebSocketVersion.V08) {
            return new WebSocketClient(webSocketURL,
                    WebSocketVersion.V08,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis);
        }
        // V07 goes to WsClientHandshake, again with all nine arguments.
        if (version == WebSocketVersion.V07) {
            return new WsClientHandshake(webSocketURL,
                    WebSocketVersion.V07,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis);
        }
        // The V00 handshaker takes six arguments. allowExtensions, performMasking and
        // allowMaskMismatch are not passed on, so their values have no effect for this version.
        if (version == WebSocketVersion.V00) {
            return new WebSocketClientHandshaker(webSocketURL,
                    WebSocketVersion.V00,
                    subProtocol,
                    customHeaders,
                    maxFramePayloadLength,
                    forceCloseTimeoutMillis);
        }
        // Reached for any version not matched above, including null. The message puts the
        // version's string form between two StringTable entries.
        throw new WebSocketClientHandshakeException(StringTable.decode(39781) + version + StringTable.decode(39782));
    }

    /**
     * Creates a new {@link ChannelContext2} for the specified {@link WebSocketVersion}.
     */
    public static ChannelContext2 create(URI webSocketURL,
                                                       WebSocketVersion version,
                                                       String subProtocol,
                                                       boolean allowExtensions,
                                                       HttpHeaders customHeaders,
                                                       int maxFramePayloadLength,
                                                       boolean performMasking,
                                                       boolean allowMaskMismatch,
                                                       long forceCloseTimeoutMillis,
                                                       boolean absoluteUpgradeUrl) {
        // Same dispatch as the nine-argument overload, with absoluteUpgradeUrl appended as the
        // last constructor argument in every branch.
        if (version == WebSocketVersion.V13) {
            return new WebSocketClientHandshaker13(webSocketURL,
                    WebSocketVersion.V13,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis,
                    absoluteUpgradeUrl);
        }
        // V08 receives the nine shared arguments plus absoluteUpgradeUrl.
        if (version == WebSocketVersion.V08) {
            return new WebSocketClient(webSocketURL,
                    WebSocketVersion.V08,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis,
                    absoluteUpgradeUrl);
        }
        // V07 likewise receives absoluteUpgradeUrl as its tenth argument.
        if (version == WebSocketVersion.V07) {
            return new WsClientHandshake(webSocketURL,
                    WebSocketVersion.V07,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis,
                    absoluteUpgradeUrl);
        }
        // For V00, absoluteUpgradeUrl follows forceCloseTimeoutMillis, and the three flags are
        // dropped here as well.
        if (version == WebSocketVersion.V00) {
            return new WebSocketClientHandshaker(webSocketURL,
                    WebSocketVersion.V00,
                    subProtocol,
                    customHeaders,
                    maxFramePayloadLength,
                    forceCloseTimeoutMillis,
                    absoluteUpgradeUrl);
        }
        // Same failure path as above, with its own pair of message entries.
        throw new WebSocketClientHandshakeException(StringTable.decode(39783) + version + StringTable.decode(39784));
    }

    /**
     * Creates a new {@link ChannelContext2} for the specified {@link WebSocketVersion}.
     */
    public static ChannelContext2 create(URI webSocketURL,
                                                       WebSocketVersion version,
                                                       String subProtocol,
                                                       boolean allowExtensions,
                                                       HttpHeaders customHeaders,
                                                       int maxFramePayloadLength,
                                                       boolean performMasking,
                                                       boolean allowMaskMismatch,
                                                       long forceCloseTimeoutMillis,
                                                       boolean absoluteUpgradeUrl,
                                                       boolean additionalFlag) {
        // Same dispatch again, with additionalFlag appended after absoluteUpgradeUrl. Each branch
        // constructor must accept the arguments in exactly this order: eleven in all, or eight for
        // V00.
        if (version == WebSocketVersion.V13) {
            return new WebSocketClientHandshaker13(webSocketURL,
                    WebSocketVersion.V13,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis,
                    absoluteUpgradeUrl,
                    additionalFlag);
        }
        // V08 receives the full eleven arguments, matching the V13 branch.
        if (version == WebSocketVersion.V08) {
            return new WebSocketClient(webSocketURL,
                    WebSocketVersion.V08,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis,
                    absoluteUpgradeUrl,
                    additionalFlag);
        }
        // V07 receives the full eleven arguments as well.
        if (version == WebSocketVersion.V07) {
            return new WsClientHandshake(webSocketURL,
                    WebSocketVersion.V07,
                    subProtocol,
                    allowExtensions,
                    customHeaders,
                    maxFramePayloadLength,
                    performMasking,
                    allowMaskMismatch,
                    forceCloseTimeoutMillis,
                    absoluteUpgradeUrl,
                    additionalFlag);
        }
        // V00 receives eight arguments, ending with absoluteUpgradeUrl and additionalFlag; the
        // extension and masking flags are again left out.
        if (version == WebSocketVersion.V00) {
            return new WebSocketClientHandshaker(webSocketURL,
                    WebSocketVersion.V00,
                    subProtocol,
                    customHeaders,
                    maxFramePayloadLength,
                    forceCloseTimeoutMillis,
                    absoluteUpgradeUrl,
                    additionalFlag);
        }
        // Unsupported or null versions end here, as in the other dispatching overloads.
        throw new WebSocketClientHandshakeException(StringTable.decode(39785) + version + StringTable.decode(39786));
    }
}
