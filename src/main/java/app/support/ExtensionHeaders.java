package app.support;

import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.DefaultHttpRequest;
import io.netty.handler.codec.http.DefaultHttpResponse;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpMessage;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http2.Http2Exception;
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

    static HttpRequestBuilder toServerFrame(int streamId, Http2Headers headers, Allocator alloc, boolean validate)
            throws Http2Exception {
        HttpRequest in = HttpConversionUtil.toHttpRequest(streamId, headers, validate);
        return new HttpRequestBuilder(HttpVersion.HTTP_1_1, in.method(), in.uri(), alloc.buffer(), in.headers(),
                new DefaultHttpHeaders(validate));
    }

    static FullResponse toClientFrame(int streamId, Http2Headers headers, Allocator alloc, boolean validate)
            throws Http2Exception {
        HttpResponse in = HttpConversionUtil.toHttpResponse(streamId, headers, validate);
        return new FullResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(in.status().code()), alloc.buffer(),
                in.headers(), new DefaultHttpHeaders(validate));
    }

    static ConfigurableRequest2 toServerMessage(int streamId, Http2Headers headers, boolean validate)
            throws Http2Exception {
        HttpRequest in = HttpConversionUtil.toHttpRequest(streamId, headers, validate);
        return new ConfigurableRequest2(HttpVersion.HTTP_1_1, in.method(), in.uri(), in.headers());
    }

    static MarkerMessage2 toClientMessage(int streamId, Http2Headers headers, boolean validate)
            throws Http2Exception {
        HttpResponse in = HttpConversionUtil.toHttpResponse(streamId, headers, validate);
        return new MarkerMessage2(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(in.status().code()), in.headers());
    }

    static void fillHeaders(int streamId, Http2Headers in, HttpHeaders out, HttpVersion version, boolean trailer,
            boolean request) throws Http2Exception {
        HttpConversionUtil.addHttp2ToHttpHeaders(streamId, in, out,
                io.netty.handler.codec.http.HttpVersion.valueOf(version.getText()), trailer, request);
    }

    static void addHttp2Headers(int streamId, Http2Headers in, FullMessage out, boolean trailer) throws Http2Exception {
        fillHeaders(streamId, in, trailer ? out.trailingHeaders() : out.headers(), out.getSettings(), trailer,
                out instanceof PaymentRequestBuilder);
    }
}
