/*
 * Pairs a GzipRequestBody with a Buffer that already holds its output, so the request carries a
 * known length and the delegate's content type.
 */
package com.peltara.restclient.internal.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

public final class BufferedRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final Buffer buffer;

    public BufferedRequestBody(final GzipInterceptor.GzipRequestBody delegate, final Buffer buffer) {
        this.delegate = delegate;
        this.buffer = buffer;
    }

    @Override
    public final long contentLength() {
        // The buffer's byte count, unlike GzipRequestBody's -1, so the length is known before
        // sending.
        return buffer.size();
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }

    /** Create a snapshot of our buffer and write that to the supplied sink. */
    @Override
    public final void writeTo(final BufferedSink sink) throws IOException {
        // snapshot() copies without draining the buffer, so writeTo can run repeatedly and resend
        // the same bytes.
        sink.write(buffer.snapshot());
    }
}
