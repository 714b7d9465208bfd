package app.support;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import java.net.URI;

/**
 * Client handshaker for version 13, as WebSocketClients builds it. Netty's differs from its version
 * 8 handshaker (the tree's WebSocketClient) only by its frame coder classes, which add nothing to
 * the version 8 coders, so this is WebSocketClient under the version it is given.
 */
public class WebSocketClientHandshaker13 extends WebSocketClient {
    public WebSocketClientHandshaker13(URI uri, WebSocketVersion version, String subprotocol, boolean allowExtensions, HttpHeaders customHeaders, int maxFramePayloadLength, boolean performMasking, boolean allowMaskMismatch, long timeoutMillis) {
        super(uri, version, subprotocol, allowExtensions, customHeaders, maxFramePayloadLength, performMasking, allowMaskMismatch, timeoutMillis);
    }

    WebSocketClientHandshaker13(URI uri, WebSocketVersion version, String subprotocol, boolean allowExtensions, HttpHeaders customHeaders, int maxFramePayloadLength, boolean performMasking, boolean allowMaskMismatch, long timeoutMillis, boolean absoluteUpgradeUrl) {
        super(uri, version, subprotocol, allowExtensions, customHeaders, maxFramePayloadLength, performMasking, allowMaskMismatch, timeoutMillis, absoluteUpgradeUrl);
    }

    WebSocketClientHandshaker13(URI uri, WebSocketVersion version, String subprotocol, boolean allowExtensions, HttpHeaders customHeaders, int maxFramePayloadLength, boolean performMasking, boolean allowMaskMismatch, long timeoutMillis, boolean absoluteUpgradeUrl, boolean generateOriginHeader) {
        super(uri, version, subprotocol, allowExtensions, customHeaders, maxFramePayloadLength, performMasking, allowMaskMismatch, timeoutMillis, absoluteUpgradeUrl, generateOriginHeader);
    }
}
