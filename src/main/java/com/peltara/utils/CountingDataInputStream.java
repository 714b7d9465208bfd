/*
 * Reads binary data from an input stream while keeping a running count of the bytes consumed. The
 * constructor stacks a Guava CountingInputStream on the given stream and a DataInputStream on the
 * counter. Each overridden read, skip, mark and reset call goes to that DataInputStream, so the
 * bytes pass through the counter and its count tracks how far this wrapper has read. Reading the
 * original stream directly instead of through this wrapper would move it without updating the
 * count.
 */
package com.peltara.utils;

import com.google.common.io.CountingInputStream;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Delegator to an internal stack of CountingInputStream and DataInputStream
 * which provides decorated stream functionality from the outer
 * CountingDataInputStream. This is done to provide access to common methods
 * available via {@link DataInputStream} functionality.
 */
public final class CountingDataInputStream extends FilterInputStream
        implements DataInput {

    /** Delegating DataInputStream interface. */
    public final DataInputStream dataStream;

    /** Delegating counting input stream. */
    public final CountingInputStream counter;

    /**
     * Constructs a CountingDataInputStream based on the input byte input
     * stream.
     *
     * @param in The underlying input stream.
     */
    public CountingDataInputStream(InputStream in) {
        // The superclass keeps the raw stream as its own field, but every overridden method here
        // goes through dataStream instead.
        super(in);
        // Every byte read or skipped through this wrapper passes through the counter, so its count
        // is the number of bytes consumed so far.
        counter = new CountingInputStream(in);
        // Building the DataInputStream on the counter, not on the raw stream, is what makes the
        // typed reads below advance the count.
        dataStream = new DataInputStream(counter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void close() throws IOException {
        // Closing dataStream also closes the counter and the underlying stream beneath it.
        dataStream.close();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final synchronized void mark(int readlimit) {
        // The mark reaches the counter, which remembers the current count so that a later reset
        // can restore it.
        dataStream.mark(readlimit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean markSupported() {
        return dataStream.markSupported();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int read() throws IOException {
        return dataStream.read();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int read(byte[] b) throws IOException {
        return dataStream.read(b);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        return dataStream.read(b, off, len);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean readBoolean() throws IOException {
        return dataStream.readBoolean();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte readByte() throws IOException {
        return dataStream.readByte();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final char readChar() throws IOException {
        return dataStream.readChar();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final double readDouble() throws IOException {
        return dataStream.readDouble();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final float readFloat() throws IOException {
        return dataStream.readFloat();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void readFully(byte[] b) throws IOException {
        // Blocks until the whole array is filled and throws EOFException if the stream ends first;
        // any bytes read before that point have already been counted.
        dataStream.readFully(b);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void readFully(byte[] b, int off, int len) throws IOException {
        dataStream.readFully(b, off, len);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int readInt() throws IOException {
        // DataInput reads big-endian, unlike the little-endian helpers in ByteUtils; for example,
        // bytes 00 00 01 02 give 258 and add four to the count.
        return dataStream.readInt();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String readLine() throws IOException {
        return dataStream.readLine();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long readLong() throws IOException {
        return dataStream.readLong();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short readShort() throws IOException {
        return dataStream.readShort();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String readUTF() throws IOException {
        return dataStream.readUTF();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int readUnsignedByte() throws IOException {
        return dataStream.readUnsignedByte();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        return dataStream.readUnsignedShort();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final synchronized void reset() throws IOException {
        // The counter's count returns to its value at the last mark, so re-read bytes are not
        // counted twice; this throws if no mark was set or marking is not supported.
        dataStream.reset();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long skip(long n) throws IOException {
        return dataStream.skip(n);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int skipBytes(int n) throws IOException {
        // Skipped bytes pass through the counter's skip and are added to the count just as read
        // bytes are.
        return dataStream.skipBytes(n);
    }
}
