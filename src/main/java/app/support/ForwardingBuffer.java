/*
 * Buffer view whose listed get and set accessors each forward the same index and value to the
 * AbstractBuffer2 that buffer() returns, so reads and writes act on that buffer. Indexes pass
 * through unchanged, with no offset or bounds step added here. Each byte-order variant (BE, LE or
 * Raw) calls the backing method with the same name, leaving byte order to that buffer.
 */
package app.support;

public class ForwardingBuffer extends DuplicatedBuffer {
    ForwardingBuffer(AbstractBuffer2 backingBuffer) {
        super(backingBuffer);
    }

    @Override
    public int getInt(int index) {
        // No offset is added, so getInt(8) here is getInt(8) on the buffer that buffer() returns.
        return buffer().getInt(index);
    }

    @Override
    public void setIntBE(int i, int value) {
        // No byte swapping happens here; the value reaches setIntBE on the backing buffer as
        // given.
        buffer().setIntBE(i, value);
    }

    @Override
    public short getShort(int readerIndex) {
        return buffer().getShort(readerIndex);
    }

    @Override
    public void setShortRaw(int i, int value) {
        buffer().setShortRaw(i, value);
    }

    @Override
    public int getMediumBE(int index) {
        return buffer().getMediumBE(index);
    }

    @Override
    public byte getByte(int index) {
        return buffer().getByte(index);
    }

    @Override
    public int getMediumLE(int index) {
        return buffer().getMediumLE(index);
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
    public void setLongLERaw(int index, long value) {
        buffer().setLongLERaw(index, value);
    }

    @Override
    public AbstractBuffer2 buffer() {
        // Casts the superclass buffer, so any buffer that is not an AbstractBuffer2 throws
        // ClassCastException on every accessor.
        return (AbstractBuffer2) super.buffer();
    }

    @Override
    public void setByteValue(int index, int value) {
        buffer().setByteValue(index, value);
    }

    @Override
    public void setLongRaw(int index, long value) {
        buffer().setLongRaw(index, value);
    }

    @Override
    public long getLongLE(int index) {
        return buffer().getLongLE(index);
    }

    @Override
    public void setIntRaw(int index, int value) {
        buffer().setIntRaw(index, value);
    }

    @Override
    public void setShortLE(int index, int value) {
        buffer().setShortLE(index, value);
    }

    @Override
    public void setMediumRaw(int index, int value) {
        buffer().setMediumRaw(index, value);
    }

    @Override
    public void setMediumLE(int index, int value) {
        buffer().setMediumLE(index, value);
    }
}
