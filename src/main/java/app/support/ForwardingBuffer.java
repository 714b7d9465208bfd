package app.support;

/**
 * Every accessor delegates to the backing buffer with the index unchanged, so byte order and range
 * behaviour come from that buffer. Int arguments to the short, byte and medium setters are passed
 * through without narrowing here.
 */
public class ForwardingBuffer extends PooledByteBuf {
    ForwardingBuffer(BackingBuffer backingBuffer) {
        super(backingBuffer);
    }

    @Override
    public int getInt(int index) {
        return buffer().getInt(index);
    }

    @Override
    public void setInt(int i, int value) {
        buffer().setInt(i, value);
    }

    @Override
    public short getShort(int readerIndex) {
        return buffer().getShort(readerIndex);
    }

    @Override
    public void setShort(int i, int value) {
        buffer().setShort(i, value);
    }

    @Override
    public int getUnsignedInt(int index) {
        return buffer().getUnsignedInt(index);
    }

    @Override
    public byte getByte(int index) {
        return buffer().getByte(index);
    }

    @Override
    public int getUnsignedByte(int index) {
        return buffer().getUnsignedByte(index);
    }

    @Override
    public long getLong(int index) {
        return buffer().getLong(index);
    }

    @Override
    public short getShortLE(int index) {
        return buffer().getShortLE(index);
    }

    @Override
    public int getIntLE(int index) {
        return buffer().getIntLE(index);
    }

    @Override
    public void setLongLE(int index, long value) {
        buffer().setLongLE(index, value);
    }

    @Override
    public BackingBuffer buffer() {
        // Casts the superclass buffer, so any buffer that is not a BackingBuffer throws
        // ClassCastException on every accessor.
        return (BackingBuffer) super.buffer();
    }

    @Override
    public void setByte(int index, int value) {
        buffer().setByte(index, value);
    }

    @Override
    public void setLong(int index, long value) {
        buffer().setLong(index, value);
    }

    @Override
    public long getLongLE(int index) {
        return buffer().getLongLE(index);
    }

    @Override
    public void setIntLE(int index, int value) {
        buffer().setIntLE(index, value);
    }

    @Override
    public void setShortLE(int index, int value) {
        buffer().setShortLE(index, value);
    }

    @Override
    public void setMedium(int index, int value) {
        buffer().setMedium(index, value);
    }

    @Override
    public void setMediumLE(int index, int value) {
        buffer().setMediumLE(index, value);
    }
}
