package app.support;

import io.netty.util.internal.PlatformDependent;

import java.util.Arrays;

/**
 * Reads and writes primitive values in a byte array (through ByteCodec) or at a memory address,
 * high byte first unless the name ends in LE (low byte first).
 */
public final class MemoryAccess {

    private MemoryAccess() {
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
}
