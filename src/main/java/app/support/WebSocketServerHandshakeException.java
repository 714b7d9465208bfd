package app.support;

import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;

// netty's WebSocketServerHandshakeException (final, on netty's request type) for the tree's request: its head is kept, not the body
public final class WebSocketServerHandshakeException extends WebSocketHandshakeException {
    private final PaymentRequestBuilder request;

    public WebSocketServerHandshakeException(String message) {
        this(message, null);
    }

    public WebSocketServerHandshakeException(String message, PaymentRequestBuilder request) {
        super(message);
        this.request = request == null ? null : new ConfigurableRequest2(request.getVersion(),
                request.getRequestData(), request.getReference(), request.headers());
    }

    public PaymentRequestBuilder request() {
        return request;
    }
}
