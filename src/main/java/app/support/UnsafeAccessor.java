/*
 * Each method adds index to the buffer's memoryAddress and reads or writes a short, int or long at
 * that address. Nothing here checks index against the buffer's size, so callers must keep index
 * plus the value's width inside the buffer's memory.
 */
package app.support;

/**
 * Reads and writes primitives directly at native addresses of an AbstractBuffer2 through
 * UnsafeAccess.
 */
public final class UnsafeAccessor extends EndianAwareBuffer {

    public UnsafeAccessor(AbstractBuffer2 endianness) {
        super(endianness);
    }

    /**
     * A memoryAddress of 1000 and an index of 8 give 1008, so readLongAt covers the eight bytes
     * from 1008 to 1015.
     */
    private static long addressOf(AbstractBuffer2 buffer, int index) {
        return buffer.memoryAddress() + index;
    }

    @Override
    public long readLongAt(AbstractBuffer2 buffer, int index) {
        return UnsafeAccess.getLong(addressOf(buffer, index));
    }

    @Override
    public void writeIntAt(AbstractBuffer2 buffer, int index, int value) {
        UnsafeAccess.putInt(addressOf(buffer, index), value);
    }

    @Override
    public void writeLongAt(AbstractBuffer2 buffer, int index, long value) {
        UnsafeAccess.putLong(addressOf(buffer, index), value);
    }

    @Override
    public void writeShortAt(AbstractBuffer2 buffer, int index, short value) {
        UnsafeAccess.putShort(addressOf(buffer, index), value);
    }

    @Override
    public short readShortAt(AbstractBuffer2 buffer, int index) {
        return UnsafeAccess.getShort(addressOf(buffer, index));
    }

    @Override
    public int readIntAt(AbstractBuffer2 buffer, int index) {
        return UnsafeAccess.getInt(addressOf(buffer, index));
    }
}
