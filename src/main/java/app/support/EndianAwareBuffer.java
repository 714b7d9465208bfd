/*
 * Implements the typed get, set and write methods of a buffer view on top of six abstract raw
 * primitives that read or store shorts, ints and longs at an absolute index of the wrapped
 * AbstractBuffer2. Absolute methods bounds-check with checkIndex and leave the indices alone;
 * relative writes grow the buffer with ensureWritable and then move writerIndex. Whether bytes are
 * reversed is decided once in the constructor, and floats, doubles, chars and unsigned values are
 * derived from the integer paths by bit reinterpretation or masking.
 */
package app.support;

import java.nio.ByteOrder;

/**
 * A {@link BufferView} that takes care of byte order.
 */
public abstract class EndianAwareBuffer extends BufferView {
    private final AbstractBuffer2 buf;
    private final boolean swap;

    public EndianAwareBuffer(AbstractBuffer2 block) {
        super(block);
        this.buf = block;
        // swap is true when UnsafeAccess.bigEndian differs from whether byteOrder() is big-endian;
        // then every value is byte-reversed around the raw call, e.g.
        // Integer.reverseBytes(0x01020304) gives 0x04030201. byteOrder() runs here during
        // construction, so an override must not rely on subclass fields.
        this.swap = UnsafeAccess.bigEndian != (byteOrder() == ByteOrder.BIG_ENDIAN);
    }
    
    @Override public final ReferenceCountedBuffer2 setInt(int index, int value) {
        // Each absolute access first calls buf.checkIndex with the index and the width in bytes.
        buf.checkIndex(index, Integer.BYTES);
        writeIntAt(buf, index, swap ? Integer.reverseBytes(value) : value);
        return this;
    }

    @Override public final ReferenceCountedBuffer2 setLong(int index, long value) {
        buf.checkIndex(index, Long.BYTES);
        writeLongAt(buf, index, swap ? Long.reverseBytes(value) : value);
        return this;
    }

    @Override public final short getShortLEAt(int index) {
        buf.checkIndex(index, Short.BYTES);
        short value = readShortAt(buf, index);
        return swap ? Short.reverseBytes(value) : value;
    }

    @Override public final int getIntLEAt(int index) {
        buf.checkIndex(index, Integer.BYTES);
        int value = readIntAt(buf, index);
        return swap ? Integer.reverseBytes(value) : value;
    }

    @Override public final long getUnsignedIntLE(int index) {
        // Masking widens without sign extension: a stored int of -1 comes back as 4294967295.
        return getIntLEAt(index) & 0xFFFFFFFFL;
    }

    @Override public final ReferenceCountedBuffer2 setFloat(int index, float value) {
        // floatToRawIntBits keeps NaN payloads, so the exact bits round-trip through getFloat.
        return setInt(index, Float.floatToRawIntBits(value));
    }

    @Override public final ReferenceCountedBuffer2 setDouble(int index, double value) {
        return setLong(index, Double.doubleToRawLongBits(value));
    }

    @Override public final ReferenceCountedBuffer2 writeLong(long value) {
        // Each relative write calls buf.ensureWritable with the width, writes at buf.writerIndex,
        // and only then advances buf.writerIndex by that width.
        buf.ensureWritable(Long.BYTES);
        writeLongAt(buf, buf.writerIndex, swap ? Long.reverseBytes(value) : value);
        buf.writerIndex += Long.BYTES;
        return this;
    }

    @Override public final ReferenceCountedBuffer2 writeFloat(float value) {
        return writeInt(Float.floatToRawIntBits(value));
    }

    @Override public final ReferenceCountedBuffer2 writeDouble(double value) {
        return writeLong(Double.doubleToRawLongBits(value));
    }

    @Override public final int getUnsignedShort(int index) {
        // Masking turns a stored short of -1 into 65535.
        return getShortLEAt(index) & 0xFFFF;
    }

    @Override public final float getFloat(int index) {
        return Float.intBitsToFloat(getIntLEAt(index));
    }

    @Override public final double getDouble(int index) {
        // Reads eight bytes through getUnsignedInt, which returns the whole long, and reinterprets
        // them as a double.
        return Double.longBitsToDouble(getUnsignedInt(index));
    }

    @Override public final char getChar(int index) {
        // The cast keeps the 16 bits unchanged, so a short of -1 becomes char 0xFFFF.
        return (char) getShortLEAt(index);
    }

    @Override public final long getUnsignedInt(int index) {
        buf.checkIndex(index, Long.BYTES);
        long value = readLongAt(buf, index);
        return swap ? Long.reverseBytes(value) : value;
    }

    @Override
    public final ReferenceCountedBuffer2 writeInt(int value) {
        buf.ensureWritable(Integer.BYTES);
        writeIntAt(buf, buf.writerIndex, this.swap ? Integer.reverseBytes(value) : value);
        buf.writerIndex += Integer.BYTES;
        return this;
    }

    @Override public final ReferenceCountedBuffer2 writeShort(int value) {
        buf.ensureWritable(Short.BYTES);
        // The cast keeps only the low 16 bits of value, e.g. 0x12345 is stored as 0x2345.
        writeShortAt(buf, buf.writerIndex, swap ? Short.reverseBytes((short) value) : (short) value);
        buf.writerIndex += Short.BYTES;
        return this;
    }

    @Override public final ReferenceCountedBuffer2 setReadIndex(int value) {
        // Delegates to writeShort, so it appends value as two bytes and advances buf.writerIndex
        // by two.
        return writeShort(value);
    }

    @Override public final ReferenceCountedBuffer2 setShort(int index, int value) {
        buf.checkIndex(index, Short.BYTES);
        writeShortAt(buf, index, swap ? Short.reverseBytes((short) value) : (short) value);
        return this;
    }

    @Override public final ReferenceCountedBuffer2 zeroRange(int index, int value) {
        // Writes one short at index and leaves buf.writerIndex unchanged.
        setShort(index, value);
        return this;
    }

    /**
     * Each caller in this class checks bounds and applies swap first, so an implementation only
     * does the raw store or load at index.
     */
    public abstract void writeShortAt(AbstractBuffer2 block, int index, short value);

    public abstract void writeIntAt(AbstractBuffer2 block, int index, int value);

    public abstract short readShortAt(AbstractBuffer2 block, int index);

    public abstract int readIntAt(AbstractBuffer2 block, int index);

    public abstract void writeLongAt(AbstractBuffer2 block, int index, long value);

    public abstract long readLongAt(AbstractBuffer2 block, int index);
}
