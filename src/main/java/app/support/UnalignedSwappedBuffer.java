package app.support;

import io.netty.util.internal.PlatformDependent;

/**
 * The swapped view of a heap buffer whose platform allows unaligned access (netty's
 * UnsafeHeapSwappedByteBuf): reads and writes go to the backing array in the platform's order,
 * EndianAwareBuffer swaps the bytes.
 */
final class UnalignedSwappedBuffer extends EndianAwareBuffer {

    UnalignedSwappedBuffer(AbstractBuffer2 buf) {
        super(buf);
    }

    private static int idx(AbstractBuffer2 buf, int index) {
        return buf.arrayOffset() + index;
    }

    @Override
    public long readLongAt(AbstractBuffer2 buf, int index) {
        return PlatformDependent.getLong(buf.array(), idx(buf, index));
    }

    @Override
    public int readIntAt(AbstractBuffer2 buf, int index) {
        return PlatformDependent.getInt(buf.array(), idx(buf, index));
    }

    @Override
    public short readShortAt(AbstractBuffer2 buf, int index) {
        return PlatformDependent.getShort(buf.array(), idx(buf, index));
    }

    @Override
    public void writeShortAt(AbstractBuffer2 buf, int index, short value) {
        PlatformDependent.putShort(buf.array(), idx(buf, index), value);
    }

    @Override
    public void writeIntAt(AbstractBuffer2 buf, int index, int value) {
        PlatformDependent.putInt(buf.array(), idx(buf, index), value);
    }

    @Override
    public void writeLongAt(AbstractBuffer2 buf, int index, long value) {
        PlatformDependent.putLong(buf.array(), idx(buf, index), value);
    }
}
