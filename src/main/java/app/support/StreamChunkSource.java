/*
 * Reads an InputStream in chunks, each written into a buffer from the caller's allocator, and
 * counts the bytes delivered. isReady finds the end by peeking one byte and pushing it back;
 * createKeyMaterial returns null once it reports true. destroy marks the source closed and closes
 * the stream. getSessionId returns the running byte count, and getSslPointer is always -1.
 */
package app.support;

import java.io.InputStream;
import java.io.PushbackInputStream;

public class StreamChunkSource implements KeyMaterialSupplier<ReferenceCountedBuffer2> {
    static final int ZERO_VALUE = 0;

    static {
        NativeBridge.initClass(StreamChunkSource.class,2367);
    }

    /**
     * A PushbackInputStream is needed so isReady can read one byte and push it back. A stream that
     * already is one is reused as is.
     */
    private final PushbackInputStream pushbackStream;
    private final int bufferSize;
    private long bytesRead;
    private boolean closed;

    public StreamChunkSource(InputStream in) {
        // Defaults to 8192-byte chunks.
        this(in, 8192);
    }

    public StreamChunkSource(InputStream stream, int bufferSize) {
        Preconditions2.checkNotNull(stream, StringTable.decode(42845));
        Preconditions2.checkPositive(bufferSize,StringTable.decode(42846));

        if (stream instanceof PushbackInputStream) {
            this.pushbackStream = (PushbackInputStream) stream;
        } else {
            this.pushbackStream = new PushbackInputStream(stream);
        }
        this.bufferSize = bufferSize;
    }

    @Override
    @Deprecated
    public ReferenceCountedBuffer2 createLegacyKeyMaterial(ChannelContext3 context) throws Exception {
        // Takes the allocator from the context and reads the same way as the newer method.
        return createKeyMaterial(context.getAllocator());
    }

    @Override
    public void destroy() throws Exception {
        closed = true;
        pushbackStream.close();
    }

    public long getBytesRead() {
        return bytesRead;
    }

    @Override
    public ReferenceCountedBuffer2 createKeyMaterial(Allocator allocator) throws Exception {
        // Returns null when the source is closed or the stream has ended.
        if (isReady()) {
            return null;
        } else {
            int bytesToRead = bufferSize;
            int bytesRead;
            // available() bounds the request to what can be read without blocking; when it reports
            // 0, a full bufferSize is asked for. Example: with bufferSize 8192 and 100 bytes
            // available, the buffer holds 100.
            if (pushbackStream.available() > 0) {
                bytesToRead = Math.min(bufferSize, pushbackStream.available());
            }
            ReferenceCountedBuffer2 buffer = allocator.allocate(bytesToRead);

            try {
                bytesRead = buffer.writeFromStream(pushbackStream, bytesToRead);
                // A negative count means end of stream: the buffer is released below and null is
                // returned.
                if (bytesRead >= 0) {
                    this.bytesRead += bytesRead;
                    return buffer;
                }
            } catch (Throwable t) {
                buffer.release();
                throw t;
            }

            buffer.release();
            return null;
        }
    }

    @Override
    public long getSslPointer() {
        return -1L;
    }

    @Override
    public boolean isReady() throws Exception {
        // After destroy it always reports ready without touching the stream. Otherwise it may
        // block while peeking.
        if (closed) {
            return true;
        } else if (pushbackStream.available() > 0) {
            return false;
        } else {
            // Peek one byte to find out whether the stream has ended
            int value = pushbackStream.read();
            if (value < 0) {
                return true;
            } else {
                // The peeked byte goes back so the next createKeyMaterial reads it.
                pushbackStream.unread(value);
                return false;
            }
        }
    }

    @Override
    public long getSessionId() {
        // Returns the total bytes delivered so far.
        return bytesRead;
    }
}
