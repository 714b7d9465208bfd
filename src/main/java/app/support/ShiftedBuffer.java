package app.support;

/**
 * Slice view over a BackingBuffer. Every accessor sends offsetIndex(index) straight to the
 * unwrapped buffer, and these overrides do no range checks of their own.
 */
public class ShiftedBuffer extends SlicedByteBuf {


    /**
     * Creates a new sliced buffer.
     *
     * @param buffer     the buffer to slice
     * @param index      the index to start from
     * @param length     the length of the sliced buffer
     */
    ShiftedBuffer(BackingBuffer buffer, int index, int length) {
        // The length given here fixes the visible size of the slice.
        super(buffer, index, length);
    }

    @Override
    public int getInt(int index) {
        return unwrap().getInt(offsetIndex(index));
    }

    @Override
    public void setInt(int index, int value) {
        unwrap().setInt(offsetIndex(index), value);
    }

    @Override
    public short getShort(int index) {
        return unwrap().getShort(offsetIndex(index));
    }

    @Override
    public void setShort(int index, int value) {
        unwrap().setShort(offsetIndex(index), value);
    }

    @Override
    public int capacity() {
        // Capacity is always reported as maxCapacity.
        return maxCapacity();
    }

    @Override
    public int getUnsignedMedium(int index) {
        return unwrap().getUnsignedMedium(offsetIndex(index));
    }

    @Override
    public byte getByte(int index) {
        return unwrap().getByte(offsetIndex(index));
    }

    @Override
    public int getMedium(int index) {
        return unwrap().getMedium(offsetIndex(index));
    }

    @Override
    public long getLong(int index) {
        return unwrap().getLong(offsetIndex(index));
    }

    @Override
    public short getUnsignedByte(int index) {
        return unwrap().getUnsignedByte(offsetIndex(index));
    }

    @Override
    public int getUnsignedShort(int index) {
        return unwrap().getUnsignedShort(offsetIndex(index));
    }

    @Override
    public BackingBuffer unwrap() {
        // The cast holds because the only constructor takes a BackingBuffer.
        return (BackingBuffer) super.unwrap();
    }

    @Override
    public void setUnsignedInt(int index, long value) {
        unwrap().setUnsignedInt(offsetIndex(index), value);
    }

    @Override
    public void setMedium(int index, int value) {
        unwrap().setMedium(offsetIndex(index), value);
    }

    @Override
    public void setLong(int index, long value) {
        unwrap().setLong(offsetIndex(index), value);
    }

    @Override
    public long getUnsignedInt(int index) {
        return unwrap().getUnsignedInt(offsetIndex(index));
    }

    @Override
    public void setByte(int index, int value) {
        unwrap().setByte(offsetIndex(index), value);
    }

    @Override
    public void setUnsignedByte(int index, int value) {
        unwrap().setUnsignedByte(offsetIndex(index), value);
    }

    @Override
    public void setChar(int index, int value) {
        unwrap().setChar(offsetIndex(index), value);
    }

    @Override
    public void setIntLE(int index, int value) {
        unwrap().setIntLE(offsetIndex(index), value);
    }
}
