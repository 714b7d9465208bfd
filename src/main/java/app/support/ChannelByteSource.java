/*
 * Reads a ReadableByteChannel in chunks of up to bufferSize bytes and hands each chunk back as a
 * newly allocated ReferenceCountedBuffer2. createKeyMaterial calls isReady first, which may read
 * once into the shared ByteBuffer, so those bytes join the next chunk; bytesRead totals what both
 * methods read.
 */
package app.support;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

public class ChannelByteSource implements KeyMaterialSupplier<ReferenceCountedBuffer2> {

    private final int bufferSize;

    private final ReadableByteChannel channel;

    private final ByteBuffer buffer;

    private long bytesRead;

    public ChannelByteSource(ReadableByteChannel channel) {
        this(channel, 8192);
    }

    public ChannelByteSource(ReadableByteChannel channel, int bufferSize) {
        this.channel = Preconditions2.checkNotNull(channel, StringTable.decode(12772));
        this.bufferSize = Preconditions2.checkPositive(bufferSize, StringTable.decode(12773));

        this.buffer = ByteBuffer.allocate(bufferSize);

    }

    @Override
    @Deprecated
    public ReferenceCountedBuffer2 createLegacyKeyMaterial(ChannelContext3 context) throws Exception {
        return createKeyMaterial(context.getAllocator());
    }

    @Override
    public ReferenceCountedBuffer2 createKeyMaterial(Allocator allocator) throws Exception {
        // isReady true means end of stream or a closed channel, so null signals no more data.
        if (isReady()) {
            return null;
        }

        // Counts bytes isReady already buffered: if it read 100, 8092 more fill an 8192 buffer.
        int position = this.buffer.position();

        while (true) {
            int read = channel.read(buffer);

            if (read >= 0) {
                position += read;
                this.bytesRead += read;

                if (position == bufferSize) {
                    break;
                }
            } else {
                // A negative read means end of stream; whatever is buffered is still returned.
                break;
            }
        }

        ((Buffer) buffer).flip();

        ReferenceCountedBuffer2 result = allocator.allocate(buffer.remaining());
        try {
            result.writeNioBufferLE(buffer);
            ((Buffer) buffer).clear();

            return result;

        } catch (final Throwable cause) {
            // Releasing on failure keeps the new buffer from leaking before the error is rethrown.
            result.release();
            throw cause;
        }
    }

    @Override
    public void destroy() throws Exception {
        channel.close();
    }

    public long getBytesRead() {
        return bytesRead;
    }

    @Override
    public long getSslPointer() {
        return -1;
    }

    @Override
    public boolean isReady() throws Exception {
        // Buffered bytes not yet handed out mean more data remains.
        if (buffer.position() > 0) {
            return false;
        } else if (channel.isOpen()) {
            int read = channel.read(buffer);
            if (read < 0) {
                return true;
            } else {
                this.bytesRead += read;
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public long getSessionId() {
        return bytesRead;
    }
}
