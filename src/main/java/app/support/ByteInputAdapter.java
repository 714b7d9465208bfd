/*
 * Lets JBoss Marshalling read from a ReferenceCountedBuffer2 through the ByteInput interface; each
 * read and skip acts on the wrapped buffer and moves its position, and writerIndex is taken as the
 * count available.
 */
package app.support;

import java.io.IOException;

import org.jboss.marshalling.ByteInput;

public class ByteInputAdapter implements ByteInput {

    private final ReferenceCountedBuffer2 buffer;

    ByteInputAdapter(ReferenceCountedBuffer2 buffer) {
        this.buffer = buffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int available() throws IOException {
        return buffer.writerIndex();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read() throws IOException {
        if (buffer.isReadable()) {
            // Masking maps a signed byte to 0 to 255, so byte 0xFF returns 255 rather than the -1
            // end marker.
            return buffer.readByte() & 0xFF;
        } else {
            return -1;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        int available = available();
        if (available == 0) {
            return -1;
        } else {
            // With 10 available and len 4, four bytes go into b at off and 4 is returned.
            int toRead = Math.min(available, len);
            buffer.writeArrayRange(b, off, toRead);
            return toRead;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long skip(final long n) throws IOException {
        long available = buffer.writerIndex();
        long skip;
        // Clamps n to what is available: n 8 with 5 available skips 5.
        if (available < n) {
            skip = available;
        } else {
            skip = n;
        }

        buffer.asReadOnly((int) (buffer.writableOffset() + skip));

        return skip;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException {
    }

}
