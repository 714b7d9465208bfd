package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.websocketx.WebSocketDecoderConfig;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

// netty's WebSocketServerHandshakerFactory (versions 13 and 07, the server handshakers the tree holds), written from its callers
public class HandshakerFactory {
    private final String webSocketURL;
    private final String subprotocols;
    private final WebSocketDecoderConfig decoderConfig;

    public HandshakerFactory(String webSocketURL, String subprotocols, WebSocketDecoderConfig decoderConfig) {
        this.webSocketURL = webSocketURL;
        this.subprotocols = subprotocols;
        this.decoderConfig = Preconditions2.checkNotNull(decoderConfig, "decoderConfig");
    }

    public WebSocketClientHandshaker2 newHandshaker(PaymentRequestBuilder req) {
        String version = req.headers().get(HttpHeaderNames.SEC_WEBSOCKET_VERSION);
        if (WebSocketVersion.V13.toHttpHeaderValue().equals(version)) {
            return new WebSocketServerHandshaker13(webSocketURL, subprotocols, decoderConfig);
        }
        if (WebSocketVersion.V07.toHttpHeaderValue().equals(version)) {
            return new WebSocketServerHandshaker07(webSocketURL, subprotocols, decoderConfig);
        }
        return null;
    }

    public static ChannelFutureExt rejectUnsupported(NetworkChannel2 channel) {
        FullResponse res = new FullResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.UPGRADE_REQUIRED, BufferFactory6.EMPTY_BUFFER);
        res.headers().set(HttpHeaderNames.SEC_WEBSOCKET_VERSION, WebSocketVersion.V13.toHttpHeaderValue());
        res.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, 0);
        return channel.writeAndFlush(res, channel.newPromise());
    }
}
