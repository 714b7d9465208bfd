/*
 * Static helpers pack and unpack 16-, 24-, 32- and 64-bit integers at a given offset in a byte
 * array, in either big-endian (most significant byte first) or little-endian order. No method
 * checks bounds, so an offset closer to the array end than the value's width throws
 * ArrayIndexOutOfBoundsException, and every writer overwrites the bytes in place. Pair readers and
 * writers by byte order rather than by name: writeInt stores the low byte first, matching
 * readIntLE, while readInt matches writeIntBE.
 */
package app.support;

public final class ByteCodec {

    /**
     * The private constructor keeps the class from being instantiated, since all members are
     * static.
     */
    private ByteCodec() { }

    static long readLongLE(byte[] cache, int offset) {
        // Masking with 0xffL widens each byte to long before the shift; an int mask would make
        // shifts of 32 or more wrap around, because int shift distances use only five bits.
        long idx = (cache[offset] & 0xffL);
        idx |= (cache[offset + 1] & 0xffL) << 8;
        idx |= (cache[offset + 2] & 0xffL) << 16;
        idx |= (cache[offset + 3] & 0xffL) << 24;
        idx |= (cache[offset + 4] & 0xffL) << 32;
        idx |= (cache[offset + 5] & 0xffL) << 40;
        idx |= (cache[offset + 6] & 0xffL) << 48;
        idx |= (cache[offset + 7] & 0xffL) << 56;
        return idx;
    }

    static void writeMedium(byte[] cache, int offset, int mediumValue) {
        // Only the low 24 bits are kept and the top byte of mediumValue is dropped, so 0x12345678
        // is written as 0x34, 0x56, 0x78.
        cache[offset] = (byte) (mediumValue >>> 16);
        cache[offset + 1] = (byte) (mediumValue >>> 8);
        cache[offset + 2] = (byte) mediumValue;
    }

    static void writeLong(byte[] cache, int offset, long l) {
        cache[offset] = (byte) (l >>> 56);
        cache[offset + 1] = (byte) (l >>> 48);
        cache[offset + 2] = (byte) (l >>> 40);
        cache[offset + 3] = (byte) (l >>> 32);
        cache[offset + 4] = (byte) (l >>> 24);
        cache[offset + 5] = (byte) (l >>> 16);
        cache[offset + 6] = (byte) (l >>> 8);
        cache[offset + 7] = (byte) l;
    }

    static short readShortLE(byte[] cache, int offset) {
        int v = cache[offset] & 0xff;
        // The second byte is not masked and sign-extends, but the cast to short discards those
        // upper bits, so bytes 0x34, 0x12 still give 0x1234.
        v |= cache[offset + 1] << 8;
        return (short) v;
    }

    static void writeMediumLE(byte[] cache, int offset, int mediumValue) {
        cache[offset] = (byte) mediumValue;
        cache[offset + 1] = (byte) (mediumValue >>> 8);
        cache[offset + 2] = (byte) (mediumValue >>> 16);
    }

    static void writeLongLE(byte[] cache, int offset, long l) {
        cache[offset] = (byte) l;
        cache[offset + 1] = (byte) (l >>> 8);
        cache[offset + 2] = (byte) (l >>> 16);
        cache[offset + 3] = (byte) (l >>> 24);
        cache[offset + 4] = (byte) (l >>> 32);
        cache[offset + 5] = (byte) (l >>> 40);
        cache[offset + 6] = (byte) (l >>> 48);
        cache[offset + 7] = (byte) (l >>> 56);
    }

    static int readMedium(byte[] cache, int offset) {
        // The result lies in 0 to 0xFFFFFF and is not sign-extended: bytes 0x01, 0x02, 0x03 give
        // 66051, and 0xFF, 0xFF, 0xFF give 16777215 rather than -1.
        int value = (cache[offset] & 0xff) << 16;
        value |= (cache[offset + 1] & 0xff) << 8;
        value |= cache[offset + 2] & 0xff;
        return value;
    }

    static void writeShort(byte[] cache, int offset, int value) {
        cache[offset] = (byte) (value >>> 8);
        cache[offset + 1] = (byte) value;
    }

    static int readInt(byte[] cache, int offset) {
        int i = (cache[offset] & 0xff) << 24;
        i |= (cache[offset + 1] & 0xff) << 16;
        i |= (cache[offset + 2] & 0xff) << 8;
        i |= (cache[offset + 3] & 0xff);
        return i;
    }

    /**
     * Only the low eight bits of val are stored.
     */
    static void writeByte(byte[] cache, int offset, int val) {
        cache[offset] = (byte) val;
    }

    static byte readByte(byte[] cache, int offset) {
        return cache[offset];
    }

    static void writeInt(byte[] cache, int offset, int i) {
        cache[offset] = (byte) i;
        cache[offset + 1] = (byte) (i >>> 8);
        cache[offset + 2] = (byte) (i >>> 16);
        cache[offset + 3] = (byte) (i >>> 24);
    }

    static long readLong(byte[] cache, int offset) {
        long idx = (cache[offset] & 0xffL) << 56;
        idx |= (cache[offset + 1] & 0xffL) << 48;
        idx |= (cache[offset + 2] & 0xffL) << 40;
        idx |= (cache[offset + 3] & 0xffL) << 32;
        idx |= (cache[offset + 4] & 0xffL) << 24;
        idx |= (cache[offset + 5] & 0xffL) << 16;
        idx |= (cache[offset + 6] & 0xffL) << 8;
        idx |= (cache[offset + 7] & 0xffL);
        return idx;
    }

    static void writeIntBE(byte[] cache, int offset, int i) {
        cache[offset] = (byte) (i >>> 24);
        cache[offset + 1] = (byte) (i >>> 16);
        cache[offset + 2] = (byte) (i >>> 8);
        cache[offset + 3] = (byte) i;
    }

    static int readMediumLE(byte[] cache, int offset) {
        int value = cache[offset] & 0xff;
        value |= (cache[offset + 1] & 0xff) << 8;
        value |= (cache[offset + 2] & 0xff) << 16;
        return value;
    }

    static void writeShortLE(byte[] cache, int offset, int value) {
        cache[offset] = (byte) value;
        cache[offset + 1] = (byte) (value >>> 8);
    }

    static short readShort(byte[] cache, int offset) {
        // The first byte sign-extends here, which leaves the correct sign in the short after the
        // cast.
        int v = cache[offset] << 8;
        v |= cache[offset + 1] & 0xff;
        return (short) v;
    }

    static int readIntLE(byte[] cache, int offset) {
        int i = cache[offset] & 0xff;
        i |= (cache[offset + 1] & 0xff) << 8;
        i |= (cache[offset + 2] & 0xff) << 16;
        i |= (cache[offset + 3] & 0xff) << 24;
        return i;
    }

}
