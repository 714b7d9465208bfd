/*
 * Sets up a Netty WebSocket server extension handler that negotiates frame compression. It offers
 * permessage-deflate and deflate-frame, each handshaker built with its no-argument defaults.
 */
package app.support;

import io.netty.handler.codec.http.websocketx.extensions.WebSocketServerExtensionHandler;
import io.netty.handler.codec.http.websocketx.extensions.compression.DeflateFrameServerExtensionHandshaker;
import io.netty.handler.codec.http.websocketx.extensions.compression.PerMessageDeflateServerExtensionHandshaker;

public class CardApiClient extends WebSocketServerExtensionHandler {
    /**
     * Every instance builds its own permessage-deflate and deflate-frame handshakers.
     */
    public CardApiClient() {
        super(new PerMessageDeflateServerExtensionHandshaker(), new DeflateFrameServerExtensionHandshaker());
    }
}
