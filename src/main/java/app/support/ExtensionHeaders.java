package app.support;

import io.netty.handler.codec.http.DefaultHttpRequest;
import io.netty.handler.codec.http.DefaultHttpResponse;
import io.netty.handler.codec.http.HttpMessage;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.HttpConversionUtil;

/**
 * Stands in for the message-to-headers conversion of netty's HttpConversionUtil on the tree's HTTP
 * messages: the request's method and target, or the response's status, with the message's headers
 * go on a netty message, which netty's own conversion turns into HTTP/2 headers.
 */
final class ExtensionHeaders {

    private ExtensionHeaders() {
    }

    static Http2Headers toHttp2Headers(RequestOptions2 in, boolean validateHeaders) {
        HttpMessage message;
        if (in instanceof PaymentRequestBuilder) {
            PaymentRequestBuilder request = (PaymentRequestBuilder) in;
            message = new DefaultHttpRequest(io.netty.handler.codec.http.HttpVersion.HTTP_1_1,
                    request.getRequestData(), request.getReference(), in.headers());
        } else if (in instanceof OptionsBuilder) {
            message = new DefaultHttpResponse(io.netty.handler.codec.http.HttpVersion.HTTP_1_1,
                    io.netty.handler.codec.http.HttpResponseStatus.valueOf(((OptionsBuilder) in).getConfig().getCode()),
                    in.headers());
        } else {
            return HttpConversionUtil.toHttp2Headers(in.headers(), validateHeaders);
        }
        return HttpConversionUtil.toHttp2Headers(message, validateHeaders);
    }
}
