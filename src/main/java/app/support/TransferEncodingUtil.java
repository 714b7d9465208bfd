package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;

/**
 * The length, transfer-encoding and keep-alive checks of netty's HttpUtil for the tree's HTTP
 * messages.
 */
final class TransferEncodingUtil {

    private TransferEncodingUtil() {
    }

    /** True when the message carries a Content-Length header. */
    static boolean hasContentLength(RequestOptions2 message) {
        return message.headers().contains(HttpHeaderNames.CONTENT_LENGTH);
    }

    /**
     * True when the connection stays open after this message: no "Connection: close", and either
     * the version keeps connections alive by default or "Connection: keep-alive" is set.
     */
    static boolean isPersistent(RequestOptions2 message) {
        return !message.headers().containsValue(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE, true)
                && (message.getSettings().isStrict()
                || message.headers().containsValue(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE, true));
    }

    /** Sets the Connection header so that the message keeps the connection open or not. */
    static void setPersistent(RequestOptions2 message, boolean persistent) {
        if (message.getSettings().isStrict()) {
            if (persistent) {
                message.headers().remove(HttpHeaderNames.CONNECTION);
            } else {
                message.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
            }
        } else if (persistent) {
            message.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
        } else {
            message.headers().remove(HttpHeaderNames.CONNECTION);
        }
    }

    /**
     * True for an HTTP/1.1 or later request whose Expect header is 100-continue (case ignored), as
     * netty's HttpUtil.is100ContinueExpected.
     */
    static boolean isContinueExpected(RequestOptions2 message) {
        return message instanceof PaymentRequestBuilder
                && message.getSettings().compareTo(HttpVersion.HTTP_1_1) >= 0
                && message.headers().contains(HttpHeaderNames.EXPECT, HttpHeaderValues.CONTINUE, true);
    }

    /** True when the message's Transfer-Encoding header names chunked (case ignored). */
    static boolean isChunked(RequestOptions2 message) {
        return message.headers().containsValue(HttpHeaderNames.TRANSFER_ENCODING, HttpHeaderValues.CHUNKED, true);
    }

    /** Sets the Content-Length header to the given length. */
    static void setContentLength(RequestOptions2 message, long length) {
        message.headers().set(HttpHeaderNames.CONTENT_LENGTH, length);
    }
}
