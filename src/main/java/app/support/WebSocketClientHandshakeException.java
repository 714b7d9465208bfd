package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;

/**
 * A failed client handshake, with the server's response as netty's (final) exception of this name
 * keeps it, for the tree's response type: the version, status and headers are kept, not the body.
 */
public final class WebSocketClientHandshakeException extends WebSocketHandshakeException {
    private final OptionsBuilder response;

    public WebSocketClientHandshakeException(String message) {
        this(message, null);
    }

    public WebSocketClientHandshakeException(String message, OptionsBuilder response) {
        super(message);
        this.response = response == null ? null
                : new MarkerMessage2(response.getVersion(), response.getConfig(), response.headers());
    }

    public OptionsBuilder response() {
        return response;
    }
}
