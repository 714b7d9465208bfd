package com.peltara.utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

/**
 * BufferedInputStream that can be detached with close() and re-attached with setInput. It grows
 * its buffer to keep marked bytes.
 */
public final class ResizableBufferedStream extends BufferedInputStream {
    public final int maxBufferSize;

    public ResizableBufferedStream() {
        this(0);
    }

    /**
     * bufferSize is not used. The buffer starts at 65536 bytes, and there is no input until
     * setInput is called. maxBufferSize (8 MiB) caps each growth step.
     */
    public ResizableBufferedStream(int bufferSize) {
        super(null, 65536);

        maxBufferSize = 8388608;
    }

    @SneakyThrows
    public static void throwClosed() {
        throw new IOException("BufferedInputStream is closed");
    }

    public int getBufferCapacity() {
        return this.buf.length;
    }

    /**
     * Refills the buffer from the given stream, keeping the marked bytes and
     * growing the buffer up to the mark limit when needed.
     *
     * @param in input stream
     * @param buf buffer to be filled
     * @return the result of the underlying read
     */
    @SneakyThrows
    public int fillBuffer(InputStream in, byte[] buf) {
        // The marked bytes are kept only while pos - markpos is below marklimit. Otherwise the
        // mark is dropped once a read returns bytes.
        if (markpos != -1 && (pos - markpos) < marklimit) {
            if (markpos == 0 && marklimit > buf.length) {
                // Can grow buffer, so attempt to expand
                if (count == buf.length) {
                    int length = buf.length;

                    // Try to expand the buffer.
                    int newLength = length + Math.min(length, maxBufferSize);
                    // The buffer doubles until it passes 8 MiB, then grows by 8 MiB per step,
                    // never past marklimit. For example, 65536 becomes 131072. A negative value
                    // means int overflow.
                    if (newLength < 0 || newLength > marklimit) {
                        newLength = marklimit;
                    }
                    byte[] newbuf = new byte[newLength];
                    System.arraycopy(buf, 0, newbuf, 0, buf.length);
                    // Reassign buf, which will invalidate any local references
                    buf = newbuf;
                    // Callers must read this.buf again after this call, since the array may have
                    // been replaced.
                    this.buf = buf;
                }
            } else if (markpos > 0) {
                // Slides the marked bytes to the front so the mark sits at index 0.
                System.arraycopy(buf, markpos, buf, 0, buf.length-markpos);
            }

            // Set the new position and mark position
            pos -= markpos;
            markpos = 0;
            count = count = 0;

            // Fills the space after the kept bytes. count still covers the kept bytes at end of
            // stream.
            int sizeRead = in.read(buf, pos, buf.length - pos);

            if(sizeRead > 0) {
                count = pos + sizeRead;
            } else {
                count = pos;
            }

            return sizeRead;
        } else {
            // Without a valid mark, the whole buffer is overwritten. State changes only if bytes
            // arrived.
            int sizeRead = in.read(buf);

            if(sizeRead > 0) {
                markpos = -1;
                pos = 0;
                count = sizeRead == -1 ? 0 : sizeRead;
            }

            return sizeRead;
        }
    }

    /**
     * Returns 0 to 255, or -1 at end of stream. After close() it throws IOException.
     */
    public synchronized int readByte() {
        byte[] buffer = buf;
        InputStream localIn = in;
        if (buffer == null || localIn == null) {
            throwClosed();
        }
        if (pos >= count) {
            if (fillBuffer(localIn, buffer) == -1) {
                return -1;
            }
            // fillBuffer may have swapped in a larger array.
            buffer = buf;
            if (buffer == null) {
                throwClosed();
            }
        }
        int result = count - pos;
        if (result > 0) {
            pos++;
            return buffer[pos - 1] & 0xff;
        }
        return -1;
    }

    @SneakyThrows
    public synchronized int readInto(byte[] buffer, int start, int length) {
        byte[] localBuf = buf;
        if (localBuf == null) {
            throwClosed();
        }

        // (start | length) < 0 catches a negative value in either argument with one test.
        if ((start | length) < 0 || start > buffer.length || buffer.length - start < length) {
            throw new ArrayIndexOutOfBoundsException(buffer.length + ", " + start + ", " + length);
        }
        // This is checked before the input, so a zero-length read after close() still returns 0.
        if (length == 0) {
            return 0;
        }

        InputStream localIn = in;
        if (localIn == null) {
            throwClosed();
        }
        int required;
        if (pos < count) {
            /*-If there are enough bytes available in the buffer, copy them
             into the target buffer, and return the number of
             bytes copied -*/
            int copylength = count - pos >= length ? length : count - pos;
            System.arraycopy(localBuf, pos, buffer, start, copylength);
            pos += copylength;
            // Returns early rather than block when the input reports nothing available, so the
            // result may be shorter than length.
            if (copylength == length || localIn.available() == 0) {
                return copylength;
            }
            start += copylength;
            required = length - copylength;
        } else {
            required = length;
        }

        while (true) {
            int read;

            // Large reads with no mark bypass the buffer and go straight into the caller's array.
            if (markpos == -1 && required >= localBuf.length) {
                /*-If no mark is set and the required number of bytes to be
                 read is more than the buffer length, copy the bytes directly
                 into the target buffer and return the number of bytes copied -*/
                read = localIn.read(buffer, start, required);
                if (read == -1) {
                    // Returns -1 only when nothing was copied; otherwise returns the partial
                    // count.
                    return required == length ? -1 : length - required;
                }
            } else {
                if (fillBuffer(localIn, localBuf) == -1) {
                    return required == length ? -1 : length - required;
                }
                // Picks up a buffer that fillBuffer replaced.
                if (localBuf != buf && (localBuf = buf) == null) {
                    throwClosed();
                }
                read = count - pos >= required ? required : count - pos;
                System.arraycopy(localBuf, pos, buffer, start, read);
                pos += read;
            }
            required -= read;
            if (required == 0) {
                return length;
            }
            if (localIn.available() == 0) {
                return length - required;
            }
            start += read;
        }
    }

    @SneakyThrows
    public synchronized long skipBytes(long byteCount) {
        byte[] localBuf = buf;
        InputStream localIn = in;
        if (localBuf == null) {
            throwClosed();
        }
        // Zero or negative counts return 0 before the input is checked, even after close().
        if (byteCount < 1) {
            return 0;
        }
        if (localIn == null) {
            throwClosed();
        }
        if (((long) (count - pos)) >= byteCount) {
            pos += byteCount;
            return byteCount;
        }
        long read = count - pos;
        pos = count;
        // With a mark, skipping goes through the buffer so reset() can still reach the skipped
        // bytes. Only one refill is tried, so the result may be short.
        if (markpos != -1 && byteCount <= marklimit) {
            if (fillBuffer(localIn, localBuf) == -1) {
                return read;
            }
            if (((long) (count - pos)) >= byteCount - read) {
                pos += byteCount - read;
                return byteCount;
            }
            // Couldn't get all the bytes, skip what we read
            read += (count - pos);
            pos = count;
            return read;
        }
        // Without a mark, the input itself skips the rest.
        return read + localIn.skip(byteCount - read);
    }

    /**
     * Drops buffered bytes and the mark left from any previous input. The buffer array is reused.
     */
    public void setInput(InputStream stream) {
        in = stream;
        pos = count = 0;
        markpos = -1;
    }

    @Override
    public void close() {
        // detaches the underlying stream without closing it; the buffer is
        // kept, so the instance can be reused through setInput
        in = null;
        pos = count = 0;
        markpos = -1;
    }

    @Override
    public synchronized int read() {
        return readByte();
    }

    @Override
    public synchronized int read(byte[] buffer, int start, int length) {
        return readInto(buffer, start, length);
    }

    @Override
    public synchronized long skip(long byteCount) {
        return skipBytes(byteCount);
    }

    @Override
    public String toString() {
        return ResizableBufferedStream.class.getSimpleName() + "@" + System.identityHashCode(this) + "-wraps-" + in;
    }
}
