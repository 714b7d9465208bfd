/*
 * Wraps an input stream and records every byte returned by any read overload in a ByteHistogram,
 * so the byte distribution of consumed data can be inspected afterwards. skip and close go
 * straight to the wrapped stream, so skipped bytes are never counted.
 */
package com.peltara.utils;

import java.io.IOException;
import java.io.InputStream;

import org.slf4j.LoggerFactory;

public final class EntropyInputStream extends InputStream {
    static {
        LoggerFactory.getLogger(EntropyInputStream.class);
    }

    public final InputStream wrapped;
    public final ByteHistogram histogram;

    public EntropyInputStream(InputStream wrapped) {
        histogram = new ByteHistogram();

        this.wrapped = wrapped;
    }

    @Override
    public int read() throws IOException {
        int singleByte = wrapped.read();

        // A negative value signals end of stream and is not counted.
        if (singleByte >= 0) {
            histogram.accumulate(new byte[] {(byte) singleByte}, 0, 1);
        }

        return singleByte;
    }

    @Override
    public int read(byte[] dst) throws IOException {
        return read(dst, 0, dst.length);
    }

    @Override
    public int read(byte[] dst, int off, int len) throws IOException {
        int read = wrapped.read(dst, off, len);

        // Only positive counts are recorded, because -1 at end of stream or 0 for an empty request
        // adds no bytes.
        if (read > 0) {
            histogram.accumulate(dst, off, read);
        }

        return read;
    }

    @Override
    public long skip(long n) throws IOException {
        return wrapped.skip(n);
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }
}
