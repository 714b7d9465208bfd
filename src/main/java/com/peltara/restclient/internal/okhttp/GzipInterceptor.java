package com.peltara.restclient.internal.okhttp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/** Intercepts requests so that the request body is gzipped */
public final class GzipInterceptor implements Interceptor {
    public static final Logger LOG = LoggerFactory.getLogger(GzipInterceptor.class);

    @Override
    public final Response intercept(final Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        final String contentEncoding = originalRequest.header("Content-Encoding");
        // Return early if the request body is null (for eg. a GET request) or if the gzip header is missing
        if (originalRequest.body() == null || contentEncoding == null || !contentEncoding.equals("gzip")) {
            return chain.proceed(originalRequest);
        }

        // The original body length and content are read but not used
        originalRequest.body().contentLength();
        final RequestBody originalBody = originalRequest.body();
        final Buffer original = new Buffer();
        originalBody.writeTo(original);
        original.readUtf8();

        // Compressing into a buffer first gives the outgoing body a real Content-Length, where
        // GzipRequestBody alone reports -1.
        final GzipRequestBody gzipBody = new GzipRequestBody(originalRequest.body());
        final Buffer compressed = new Buffer();
        gzipBody.writeTo(compressed);
        // newBuilder keeps the original headers, including Content-Encoding, and the method; only
        // the body is replaced.
        final Request compressedRequest = originalRequest.newBuilder().method(originalRequest.method(),
                new BufferedRequestBody(gzipBody, compressed)).build();

        // The compressed body length and content are read but not used
        compressedRequest.body().contentLength();
        final RequestBody body = compressedRequest.body();
        final Buffer buffer = new Buffer();
        body.writeTo(buffer);
        buffer.readUtf8();

        return chain.proceed(compressedRequest);
    }

    /**
     * Body that gzips its delegate while it is written.
     */
    public static final class GzipRequestBody extends RequestBody {
        public final RequestBody delegate;

        public GzipRequestBody(final RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public final long contentLength() {
            // -1 tells OkHttp the length is unknown, since the compressed size exists only after
            // writing.
            return -1;
        }

        @Override
        public final MediaType contentType() {
            return delegate.contentType();
        }

        /** Gzip the body on the way out and send it down the stream */
        @Override
        public final void writeTo(final BufferedSink sink) throws IOException {
            final BufferedSink gzipStream = Okio.buffer(new GzipSink(sink));
            delegate.writeTo(gzipStream);
            // Closing finishes the deflater and writes the gzip trailer, so output is incomplete
            // without it; it also closes the sink passed in.
            gzipStream.close();
        }
    }
}
