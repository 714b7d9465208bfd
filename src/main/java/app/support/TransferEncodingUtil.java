package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;

/**
 * The transfer-encoding check of netty's HttpUtil for the tree's HTTP messages.
 */
final class TransferEncodingUtil {

    private TransferEncodingUtil() {
    }

    /** True when the message's Transfer-Encoding header names chunked (case ignored). */
    static boolean isChunked(RequestOptions2 message) {
        return message.headers().containsValue(HttpHeaderNames.TRANSFER_ENCODING, HttpHeaderValues.CHUNKED, true);
    }
}
