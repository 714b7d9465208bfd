package app.support;

import java.io.OutputStream;

/**
 * OutputStream that appends what is written to a buffer (at its writer index); the encoders write
 * their frame headers through writeByte/writeInt/writeLong and the payload through the stream.
 */
public class ByteWriter extends OutputStream {
    private final ReferenceCountedBuffer2 buffer;

    public ByteWriter(ReferenceCountedBuffer2 buffer) {
        this.buffer = Preconditions2.checkNotNull(buffer, "buffer");
    }

    @Override
    public void write(int b) {
        buffer.writeByte(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (len == 0) {
            return;
        }
        buffer.writeBytesRange(b, off, len);
    }

    public void writeByte(int v) {
        buffer.writeByte(v);
    }

    public void writeInt(int v) {
        buffer.writeInt(v);
    }

    public void writeLong(long v) {
        buffer.writeLong(v);
    }
}
