package app.support;

import io.netty.util.internal.PlatformDependent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Reads and writes primitive values in a byte array (through ByteCodec) or at a memory address,
 * high byte first unless the name ends in LE (low byte first).
 */
public final class MemoryAccess {

    private MemoryAccess() {
    }

    /**
     * A new unpooled direct buffer on raw memory access (netty's newUnsafeDirectByteBuf): without
     * a cleaner where UnsafeAccess prefers that, else freed through the cleaner.
     */
    static UnsafeDirectBuffer create(Allocator allocator, int initialCapacity, int maxCapacity) {
        if (UnsafeAccess.isNativePreferred()) {
            return new BufferSlice(allocator, initialCapacity, maxCapacity);
        }
        return new UnsafeDirectBuffer(allocator, initialCapacity, maxCapacity);
    }

    public static byte getByte(byte[] array, int index) {
        return ByteCodec.readByte(array, index);
    }

    public static short getShort(byte[] array, int index) {
        return ByteCodec.readShort(array, index);
    }

    public static short getShortLE(byte[] array, int index) {
        return ByteCodec.readShortLE(array, index);
    }

    public static int getUnsignedMedium(byte[] array, int index) {
        return ByteCodec.readMedium(array, index);
    }

    public static int getUnsignedMediumLE(byte[] array, int index) {
        return ByteCodec.readMediumLE(array, index);
    }

    public static int getInt(byte[] array, int index) {
        return ByteCodec.readInt(array, index);
    }

    public static int getIntLE(byte[] array, int index) {
        return ByteCodec.readIntLE(array, index);
    }

    public static long getLong(byte[] array, int index) {
        return ByteCodec.readLong(array, index);
    }

    public static long getLongLE(byte[] array, int index) {
        return ByteCodec.readLongLE(array, index);
    }

    public static void setByte(byte[] array, int index, int value) {
        ByteCodec.writeByte(array, index, value);
    }

    public static void setShort(byte[] array, int index, int value) {
        ByteCodec.writeShort(array, index, value);
    }

    public static void setShortLE(byte[] array, int index, int value) {
        ByteCodec.writeShortLE(array, index, value);
    }

    public static void setMedium(byte[] array, int index, int value) {
        ByteCodec.writeMedium(array, index, value);
    }

    public static void setMediumLE(byte[] array, int index, int value) {
        ByteCodec.writeMediumLE(array, index, value);
    }

    public static void setInt(byte[] array, int index, int value) {
        ByteCodec.writeIntBE(array, index, value);
    }

    public static void setIntLE(byte[] array, int index, int value) {
        // ByteCodec.writeInt writes the low byte first.
        ByteCodec.writeInt(array, index, value);
    }

    public static void setLong(byte[] array, int index, long value) {
        ByteCodec.writeLong(array, index, value);
    }

    public static void setLongLE(byte[] array, int index, long value) {
        ByteCodec.writeLongLE(array, index, value);
    }

    /** Zeroes length bytes from index. */
    public static void setZero(byte[] array, int index, int length) {
        Arrays.fill(array, index, index + length, (byte) 0);
    }

    public static byte getByte(long address) {
        return PlatformDependent.getByte(address);
    }

    public static short getShort(long address) {
        return (short) (getByte(address) << 8 | getByte(address + 1) & 0xff);
    }

    public static short getShortLE(long address) {
        return (short) (getByte(address) & 0xff | getByte(address + 1) << 8);
    }

    public static int getMediumLE(long address) {
        return getByte(address) & 0xff | (getByte(address + 1) & 0xff) << 8 | (getByte(address + 2) & 0xff) << 16;
    }

    public static int getIntBE(long address) {
        return getByte(address) << 24 | (getByte(address + 1) & 0xff) << 16
                | (getByte(address + 2) & 0xff) << 8 | getByte(address + 3) & 0xff;
    }

    public static int getIntLE(long address) {
        return getByte(address) & 0xff | (getByte(address + 1) & 0xff) << 8
                | (getByte(address + 2) & 0xff) << 16 | getByte(address + 3) << 24;
    }

    public static long getLongBE(long address) {
        return (long) getIntBE(address) << 32 | getIntBE(address + 4) & 0xffffffffL;
    }

    public static void putIntBE(long address, int value) {
        PlatformDependent.putByte(address, (byte) (value >>> 24));
        PlatformDependent.putByte(address + 1, (byte) (value >>> 16));
        PlatformDependent.putByte(address + 2, (byte) (value >>> 8));
        PlatformDependent.putByte(address + 3, (byte) value);
    }

    public static void putIntLE(long address, int value) {
        PlatformDependent.putByte(address, (byte) value);
        PlatformDependent.putByte(address + 1, (byte) (value >>> 8));
        PlatformDependent.putByte(address + 2, (byte) (value >>> 16));
        PlatformDependent.putByte(address + 3, (byte) (value >>> 24));
    }

    public static void putLongBE(long address, long value) {
        putIntBE(address, (int) (value >>> 32));
        putIntBE(address + 4, (int) value);
    }

    public static int getMediumRaw(long address) {
        return (getByte(address) & 0xff) << 16 | (getByte(address + 1) & 0xff) << 8 | getByte(address + 2) & 0xff;
    }

    public static long getLongLE(long address) {
        return getIntLE(address) & 0xffffffffL | (long) getIntLE(address + 4) << 32;
    }

    public static void putByte(long address, int value) {
        PlatformDependent.putByte(address, (byte) value);
    }

    public static void putShort(long address, int value) {
        putByte(address, value >>> 8);
        putByte(address + 1, value);
    }

    public static void putShortLE(long address, int value) {
        putByte(address, value);
        putByte(address + 1, value >>> 8);
    }

    public static void putMedium(long address, int value) {
        putByte(address, value >>> 16);
        putShort(address + 1, value);
    }

    public static void putMediumLE(long address, int value) {
        putShortLE(address, value);
        putByte(address + 2, value >>> 16);
    }

    public static void putLongLE(long address, long value) {
        putIntLE(address, (int) value);
        putIntLE(address + 4, (int) (value >>> 32));
    }

    /** Writes length zero bytes from address. */
    public static void setRange(long address, int length) {
        PlatformDependent.setMemory(address, length, (byte) 0);
    }

    // The transfers of a direct buffer at address (netty's UnsafeByteBufUtil): each checks the
    // buffer's range first.

    public static int setFromStream(AbstractBuffer2 buf, long address, int index, InputStream in, int length)
            throws IOException {
        buf.checkIndex(index, length);
        byte[] tmp = new byte[length];
        int readBytes = in.read(tmp, 0, length);
        if (readBytes > 0) {
            PlatformDependent.copyMemory(tmp, 0, address, readBytes);
        }
        return readBytes;
    }

    public static void getToStream(AbstractBuffer2 buf, long address, int index, OutputStream out, int length)
            throws IOException {
        buf.checkIndex(index, length);
        if (length != 0) {
            byte[] tmp = new byte[length];
            PlatformDependent.copyMemory(address, tmp, 0, length);
            out.write(tmp);
        }
    }

    /** Copies length bytes of src from srcIndex into the buffer at index. */
    public static void setBufferSpan(AbstractBuffer2 buf, long address, int index, ReferenceCountedBuffer2 src,
                                     int srcIndex, int length) {
        buf.checkBounds(index, length, srcIndex, src.maxCapacity());
        if (length == 0) {
            return;
        }
        if (src.isWritable()) {
            PlatformDependent.copyMemory(src.peekLong() + srcIndex, address, length);
        } else if (src.isContiguous()) {
            PlatformDependent.copyMemory(src.array(), src.ensureCapacityValue() + srcIndex, address, length);
        } else {
            src.setBufferSlice(srcIndex, buf, index, length);
        }
    }

    /** Copies length bytes of the buffer from index into dst at dstIndex. */
    public static void setBufferSlice(AbstractBuffer2 buf, long address, int index, ReferenceCountedBuffer2 dst,
                                      int dstIndex, int length) {
        buf.checkRange(index, length, dstIndex, dst.maxCapacity());
        if (length == 0) {
            return;
        }
        if (dst.isWritable()) {
            PlatformDependent.copyMemory(address, dst.peekLong() + dstIndex, length);
        } else if (dst.isContiguous()) {
            PlatformDependent.copyMemory(address, dst.array(), dst.ensureCapacityValue() + dstIndex, length);
        } else {
            dst.setBufferSpan(dstIndex, buf, index, length);
        }
    }

    public static void setBytesRangeAt(AbstractBuffer2 buf, long address, int index, byte[] src, int srcIndex,
                                       int length) {
        buf.checkBounds(index, length, srcIndex, src.length);
        if (length != 0) {
            PlatformDependent.copyMemory(src, srcIndex, address, length);
        }
    }

    public static void setBytesRange(AbstractBuffer2 buf, long address, int index, byte[] dst, int dstIndex,
                                     int length) {
        buf.checkRange(index, length, dstIndex, dst.length);
        if (length != 0) {
            PlatformDependent.copyMemory(address, dst, dstIndex, length);
        }
    }

    /** Copies the remaining bytes of src into the buffer at index. */
    public static void setNioBufferAt(AbstractBuffer2 buf, long address, int index, ByteBuffer src) {
        int length = src.remaining();
        buf.checkIndex(index, length);
        for (int i = 0; i < length; i++) {
            putByte(address + i, src.get());
        }
    }

    /** Fills the remaining room of dst from the buffer at index. */
    public static void setNioBuffer(AbstractBuffer2 buf, long address, int index, ByteBuffer dst) {
        int length = dst.remaining();
        buf.checkIndex(index, length);
        for (int i = 0; i < length; i++) {
            dst.put(getByte(address + i));
        }
    }

    /** A new direct buffer holding a copy of length bytes from index. */
    public static ReferenceCountedBuffer2 rangeSlice(AbstractBuffer2 buf, long address, int index, int length) {
        buf.checkIndex(index, length);
        byte[] tmp = new byte[length];
        PlatformDependent.copyMemory(address, tmp, 0, length);
        return buf.allocator().directBuffer(length, buf.capacityLimit()).writeBytesRange(tmp, 0, length);
    }
}
