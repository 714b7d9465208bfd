/*
 * Base64-encodes a range of a ReferenceCountedBuffer2 into a newly allocated buffer. It reads the
 * alphabet and the default line-break flag from netty's Base64Dialect by reflection. Most
 * overloads lead to the six-argument encode, which sizes the output with encodedLength, turns each
 * three input bytes into four alphabet bytes through encodeChunk, and copies the written range
 * out. encodeChunk picks one of two ways of packing the four characters into an int by the source
 * byte order, and the output buffer is given that same order.
 */
package app.support;

import io.netty.handler.codec.base64.Base64Dialect;

import java.nio.ByteOrder;

public final class Base64Encoder {
    private static final byte pad = 0;
    private static final byte marker = 0;
    private static final byte spare = 0;
    private static final int flags = 0;
    private static final byte reserved = 0;

    static {
        NativeBridge.a(Base64Encoder.class, 51);
    }

    private Base64Encoder() {
    }

    /**
     * Places one unsigned byte in the top third of a 24-bit group and leaves the low 16 bits zero,
     * e.g. 0xFF becomes 0xFF0000, as a one-byte tail group needs.
     */
    private static int byteToHighBits(byte b) {
        return (b & 255) << 16;
    }

    /**
     * Swaps the low and high bytes of a 24-bit value and keeps the middle one, e.g. 0x112233
     * becomes 0x332211.
     */
    private static int reverseBytes24(int value) {
        return ((value & 255) << 16) | (65280 & value) | ((16711680 & value) >>> 16);
    }

    /**
     * Computes the output capacity: length*4/3 in long arithmetic so the shift cannot overflow an
     * int, rounded up to a multiple of four, plus one byte per 76 characters when line breaks are
     * on, clamped to Integer.MAX_VALUE. For 100 bytes: 400/3 = 133, (133+3)&-4 = 136, and with
     * breaks 136 + 133/76 = 137.
     */
    static int encodedLength(int length, boolean objectDeleted) {
        long encodedLength = ((long) length << 2) / 3;
        long llen = (encodedLength + 3) & -4;
        if (objectDeleted) {
            llen += (encodedLength / 76L);
        }
        return llen < Integer.MAX_VALUE ? (int) llen : Integer.MAX_VALUE;
    }

    /**
     * Keeps the high byte in bits 8..15 and moves the low byte to bits 16..23, e.g. 0x2211 becomes
     * 0x112200; both parts are masked, so sign extension of the short does not leak in.
     */
    private static int reverseShortBytes(short s) {
        return (s & 65280) | ((s & 255) << 16);
    }

    /**
     * Goes through encode2, so the STANDARD dialect's own breakLinesByDefault flag decides line
     * breaking.
     */
    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer) {
        return encode2(referenceCountedBuffer, Base64Dialect.STANDARD);
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, int off, int len) {
        return encode(referenceCountedBuffer, off, len, Base64Dialect.STANDARD);
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, int off, int len, Base64Dialect base64Dialect) {
        return encode(referenceCountedBuffer, off, len, base64Dialect, referenceCountedBuffer.allocator());
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, int off, int len, Base64Dialect base64Dialect, Allocator allocator) {
        Preconditions2.checkNotNull(referenceCountedBuffer, StringTable.decode(54852));
        Preconditions2.checkNotNull(base64Dialect, StringTable.decode(54853));
        return new Base64Decoder().decode(referenceCountedBuffer, off, len, allocator, base64Dialect);
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, int off, int len, boolean breakLines) {
        return encode(referenceCountedBuffer, off, len, breakLines, Base64Dialect.STANDARD);
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, int off, int len, boolean breakLines, Base64Dialect base64Dialect) {
        return encode(referenceCountedBuffer, off, len, breakLines, base64Dialect, referenceCountedBuffer.allocator());
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, int off, int len, boolean breakLines, Base64Dialect base64Dialect, Allocator allocator) {
        Preconditions2.checkNotNull(referenceCountedBuffer, StringTable.decode(54855));
        Preconditions2.checkNotNull(base64Dialect, StringTable.decode(54856));
        // The capacity from encodedLength already has room for every four-byte group and, with
        // breakLines, for the extra separator bytes. The output takes the source byte order
        // because encodeChunk chooses its packing by that order.
        int capacity = encodedLength(len, breakLines);
        ReferenceCountedBuffer2 buffer = allocator.buffer(capacity).withByteOrder(referenceCountedBuffer.byteOrder());
        ReferenceCountedBuffer2 buffer2;
        // When the destination wraps another buffer, write through a view of the same memory
        if (buffer.unwrap() != null && buffer.isPooled()) {
            if (buffer.isContiguous()) {
                buffer2 = BufferFactory6.wrap(buffer.array(), buffer.ensureCapacityValue(), capacity).withByteOrder(referenceCountedBuffer.byteOrder());
            } else {
                buffer2 = BufferFactory6.wrap(buffer.nioBuffer(0, capacity)).withByteOrder(referenceCountedBuffer.byteOrder());
            }
        } else {
            buffer2 = buffer;
        }
        // The alphabet is read by reflection on every call.
        byte[] alphabet = alphabetOf(base64Dialect);
        // With limit = len - 2, the loop runs only while at least three input bytes remain; e.g.
        // len 10 encodes the groups at 0, 3 and 6 here and leaves one byte for the tail step.
        int limit = len - 2;
        int srcOffset = 0;
        int destIndex = 0;
        int lineLength = 0;
        while (srcOffset < limit) {
            encodeChunk(referenceCountedBuffer, srcOffset + off, 3, buffer2, destIndex, alphabet);
            lineLength += 4;
            // After every 76 output characters (19 groups), the byte 10 is written just past the
            // group and destIndex moves one extra, so the next group starts after it and
            // lineLength restarts at 0.
            if (breakLines && lineLength == 76) {
                buffer2.setLength(destIndex + 4, 10);
                destIndex++;
                lineLength = 0;
            }
            srcOffset += 3;
            destIndex += 4;
        }
        // The one or two remaining bytes form a last group whose unused positions the packers fill
        // with a constant; destIndex still advances by four, e.g. len 10 ends at 16.
        if (srcOffset < len) {
            encodeChunk(referenceCountedBuffer, off + srcOffset, len - srcOffset, buffer2, destIndex, alphabet);
            destIndex += 4;
        }
        // Drops a trailing 10 so the output never ends with the separator; e.g. 57 input bytes
        // give 76 characters plus a 10 at index 76, and destIndex falls back from 77 to 76.
        if (destIndex > 1 && buffer2.byteAt(destIndex - 1) == 10) {
            destIndex--;
        }
        // Only the view made above is released here; the result is always copied out of buffer
        // over the range 0..destIndex.
        if (buffer2 != buffer) {
            buffer2.release();
        }
        return buffer.copyRange(0, destIndex);
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, Base64Dialect base64Dialect) {
        Preconditions2.checkNotNull(referenceCountedBuffer, StringTable.decode(54854));
        ReferenceCountedBuffer2 encode = encode(referenceCountedBuffer, referenceCountedBuffer.writableOffset(), referenceCountedBuffer.writerIndex(), base64Dialect);
        referenceCountedBuffer.asReadOnly(referenceCountedBuffer.capacityLimit());
        return encode;
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, boolean objectDeleted) {
        return encode(referenceCountedBuffer, objectDeleted, Base64Dialect.STANDARD);
    }

    public static ReferenceCountedBuffer2 encode(ReferenceCountedBuffer2 referenceCountedBuffer, boolean breakLines, Base64Dialect base64Dialect) {
        Preconditions2.checkNotNull(referenceCountedBuffer, StringTable.decode(54857));
        ReferenceCountedBuffer2 encode = encode(referenceCountedBuffer, referenceCountedBuffer.writableOffset(), referenceCountedBuffer.writerIndex(), breakLines, base64Dialect);
        referenceCountedBuffer.asReadOnly(referenceCountedBuffer.capacityLimit());
        return encode;
    }

    /**
     * Packs the characters for a little-endian int: the first character goes in bits 0..7, the
     * next in 8..15, and so on, taking 6-bit slices of the 24-bit value from the top. Counts 1 and
     * 2 fill two or three positions and OR in a constant for the rest; any other count, including
     * 0, writes nothing.
     */
    private static void encodeTriplet(int value, int count, ReferenceCountedBuffer2 dest, int destIndex, byte[] alphabet) {
        switch (count) {
            case 1:
                dest.setInt(destIndex, alphabet[value >>> 18] | 1027407872 | (alphabet[(value >>> 12) & 63] << 8));
                return;
            case 2:
                dest.setInt(destIndex, alphabet[value >>> 18] | (alphabet[value >>> 12 & 63] << 8) | (alphabet[value >>> 6 & 63] << 16) | 1023410176);
                return;
            case 3:
                dest.setInt(destIndex, alphabet[value >>> 18] | (alphabet[value >>> 12 & 63] << 8) | (alphabet[value >>> 6 & 63] << 16) | (alphabet[value & 63] << 24));
                return;
            default:
                return;
        }
    }

    /**
     * Builds a 24-bit group from count bytes at index and hands it to the packer that matches the
     * source byte order. A count of 0 passes 0 and writes nothing, 1 and 2 use the byte and short
     * helpers, and 3 or more reads a medium. The big-endian path puts the short and medium
     * straight into the top bits, while the other path reorders their bytes first.
     */
    private static void encodeChunk(ReferenceCountedBuffer2 source, int index, int count, ReferenceCountedBuffer2 dest, int destIndex, byte[] alphabet) {
        if (source.byteOrder() == ByteOrder.BIG_ENDIAN) {
            switch (count) {
                case 0:
                    encodeTripletSigned(0, count, dest, destIndex, alphabet);
                    return;
                case 1:
                    encodeTripletSigned(byteToHighBits(source.byteAt(index)), count, dest, destIndex, alphabet);
                    return;
                case 2:
                    encodeTripletSigned(shortToHighBits(source.getShortLEAt(index)), count, dest, destIndex, alphabet);
                    return;
                default:
                    encodeTripletSigned(count > 0 ? maskLow24Bits(source.getMediumLE(index)) : 0, count, dest, destIndex, alphabet);
                    return;
            }
        }
        int value = 0;
        switch (count) {
            case 0:
                encodeTriplet(0, count, dest, destIndex, alphabet);
                return;
            case 1:
                encodeTriplet(byteToHighBits(source.byteAt(index)), count, dest, destIndex, alphabet);
                return;
            case 2:
                encodeTriplet(reverseShortBytes(source.getShortLEAt(index)), count, dest, destIndex, alphabet);
                return;
            default:
                if (count > 0) {
                    value = reverseBytes24(source.getMediumLE(index));
                }
                encodeTriplet(value, count, dest, destIndex, alphabet);
                return;
        }
    }

    private static byte[] alphabetOf(Base64Dialect base64Dialect) {
        return (byte[]) dialectField(Preconditions2.checkNotNull(base64Dialect, StringTable.decode(54849)), "alphabet");
    }

    /**
     * Subtracts a quarter rounded down: 100 gives 75 and 7 gives 6.
     */
    static int threeQuarters(int value) {
        return value - (value >>> 2);
    }

    /**
     * Puts a 16-bit value in bits 8..23, zero-extended by the 0xFFFF mask, e.g. 0x1122 becomes
     * 0x112200.
     */
    private static int shortToHighBits(short s) {
        return (65535 & s) << 8;
    }

    public static ReferenceCountedBuffer2 encode2(ReferenceCountedBuffer2 referenceCountedBuffer) {
        return encode(referenceCountedBuffer, Base64Dialect.STANDARD);
    }

    public static ReferenceCountedBuffer2 encode2(ReferenceCountedBuffer2 referenceCountedBuffer, int off, int len) {
        return encode2(referenceCountedBuffer, off, len, Base64Dialect.STANDARD);
    }

    public static ReferenceCountedBuffer2 encode2(ReferenceCountedBuffer2 referenceCountedBuffer, int off, int len, Base64Dialect base64Dialect) {
        return encode(referenceCountedBuffer, off, len, isActive(base64Dialect), base64Dialect);
    }

    public static ReferenceCountedBuffer2 encode2(ReferenceCountedBuffer2 referenceCountedBuffer, Base64Dialect base64Dialect) {
        return encode(referenceCountedBuffer, isActive(base64Dialect), base64Dialect);
    }

    /**
     * Packs for a big-endian int: the first character goes in bits 24..31 and the fourth in 0..7.
     * For counts 1 and 2, the low positions not filled by lookups get a fixed constant; other
     * counts write nothing.
     */
    private static void encodeTripletSigned(int value, int count, ReferenceCountedBuffer2 dest, int destIndex, byte[] alphabet) {
        switch (count) {
            case 1:
                dest.setInt(destIndex, (alphabet[value >>> 18] << 24) | (alphabet[value >>> 12 & 63] << 16) | 15677);
                return;
            case 2:
                dest.setInt(destIndex, (alphabet[value >>> 18] << 24) | (alphabet[value >>> 12 & 63] << 16) | (alphabet[value >>> 6 & 63] << 8) | 61);
                return;
            case 3:
                dest.setInt(destIndex, (alphabet[value >>> 18] << 24) | (alphabet[value >>> 12 & 63] << 16) | (alphabet[value >>> 6 & 63] << 8) | alphabet[value & 63]);
                return;
            default:
                return;
        }
    }

    /**
     * Keeps only bits 0..23, dropping anything above the 24-bit group.
     */
    private static int maskLow24Bits(int value) {
        return 16777215 & value;
    }

    /**
     * Supplies the breakLines value for the encode2 overloads, and through them for
     * encode(buffer), from the dialect's breakLinesByDefault field.
     */
    private static boolean isActive(Base64Dialect base64Dialect) {
        return (Boolean) dialectField(Preconditions2.checkNotNull(base64Dialect, StringTable.decode(54850)), "breakLinesByDefault");
    }

    /**
     * Package-level accessor for the dialect's decodabet table, read by the same reflection.
     */
    static byte[] decodabetOf(Base64Dialect base64Dialect) {
        return (byte[]) dialectField(Preconditions2.checkNotNull(base64Dialect, StringTable.decode(54851)), "decodabet");
    }

    /**
     * Reads one of the dialect's tables or flags; netty keeps these fields package-private.
     */
    private static Object dialectField(Base64Dialect base64Dialect, String name) {
        // Any reflective failure, such as a missing field, is rethrown as an unchecked
        // IllegalStateException, so callers handle no checked exception.
        try {
            java.lang.reflect.Field field = Base64Dialect.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(base64Dialect);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
