package app.support;

/**
 * Slice view over an AbstractBuffer2. Every accessor sends offsetIndex(index) straight to the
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
    ShiftedBuffer(AbstractBuffer2 buffer, int index, int length) {
        // The length given here fixes the visible size of the slice.
        super(buffer, index, length);
    }

    @Override
    public int getInt(int index) {
        return unwrap().getInt(offsetIndex(index));
    }

    @Override
    public void setIntBE(int index, int value) {
        unwrap().setInt(offsetIndex(index), value);
    }

    @Override
    public short getShort(int index) {
        return unwrap().getShort(offsetIndex(index));
    }

    @Override
    public void setShortRaw(int index, int value) {
        unwrap().setShort(offsetIndex(index), value);
    }

    @Override
    public int capacity() {
        // Capacity is always reported as maxCapacity.
        return maxCapacity();
    }

    @Override
    public int getMediumBE(int index) {
        return unwrap().getMediumBE(offsetIndex(index));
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
    public AbstractBuffer2 unwrap() {
        // The cast holds because the only constructor takes an AbstractBuffer2.
        return (AbstractBuffer2) super.unwrap();
    }

    @Override
    public void setLongLERaw(int index, long value) {
        unwrap().setLongLERaw(offsetIndex(index), value);
    }

    @Override
    public void setMediumRaw(int index, int value) {
        unwrap().setMedium(offsetIndex(index), value);
    }

    @Override
    public void setLongRaw(int index, long value) {
        unwrap().setLong(offsetIndex(index), value);
    }

    @Override
    public long getUnsignedInt(int index) {
        return unwrap().getUnsignedInt(offsetIndex(index));
    }

    @Override
    public void setByteValue(int index, int value) {
        unwrap().setByte(offsetIndex(index), value);
    }

    @Override
    public void setMediumLE(int index, int value) {
        unwrap().setMediumLE(offsetIndex(index), value);
    }

    @Override
    public void setShortLE(int index, int value) {
        unwrap().setShortLE(offsetIndex(index), value);
    }

    @Override
    public void setIntRaw(int index, int value) {
        unwrap().setIntRaw(offsetIndex(index), value);
    }
}
