/*
 * Decodes a range of Base64 text from one buffer into a newly allocated buffer. decode must run
 * first, because it sets out and table. It then passes this object as the byte matcher to
 * compareRange, which feeds input bytes to matches. matches collects accepted characters in the
 * four-byte buffer, counting them in count. Each full group goes to decodeBlock, and index
 * advances by the bytes written.
 */
package app.support;

import io.netty.handler.codec.base64.Base64Dialect;

import java.nio.ByteOrder;

public final class Base64Decoder implements ByteMatcher2 {
    private int index;
    private byte[] table;
    private ReferenceCountedBuffer2 out;
    private final byte[] buffer;
    private int count;

    // Decodes one group of four characters into out at index and returns the number of bytes written.
    private static int decodeBlock(byte[] buf, ReferenceCountedBuffer2 out, int index, byte[] decoab) {
        int decoded1;
        byte b1 = buf[0];
        byte b2 = buf[1];
        byte b3 = buf[2];
        String IllegalEx0 = StringTable.get(9891);
        // A third character of 61 ('=') means the group carries one byte: the 6 bits of the first
        // value followed by the top 2 bits of the second.
        if (b3 == 61) {
            try {
                decoded1 = ((int)decoab[b2] & 255) >>> 4 | ((int)decoab[b1] & 255) << 2;
            } catch (IndexOutOfBoundsException e) {
                throw new IllegalArgumentException(IllegalEx0);
            }

            out.setLength(index, decoded1);
            return 1;
        } else {
            byte b4 = buf[3];
            int decoded;
            if (b4 == 61) {
                byte middle = decoab[b2];
                try {
                    // The two output bytes are packed into one 16-bit value whose layout follows
                    // out's byte order, so they land in stream order under either order.
                    if (out.byteOrder() == ByteOrder.BIG_ENDIAN) {
                        decoded1 = (middle & 15) << 4 | ((decoab[b1] & 63) << 2 | (middle & 240) >> 4) << 8 | (decoab[b3] & 252) >>> 2;
                    } else {
                        int low = (decoab[b1] & 63) << 2 | (middle & 240) >> 4;
                        decoded1 = ((middle & 15) << 4 | (decoab[b3] & 252) >>> 2) << 8 | low;
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw new IllegalArgumentException(IllegalEx0);
                }

                out.fillZeros(index, decoded1);
                return 2;
            } else {
                try {
                    if (out.byteOrder() == ByteOrder.BIG_ENDIAN) {
                        // Example: TWFu has values 19, 22, 5 and 46, giving 19<<18 | 22<<12 | 5<<6
                        // | 46 = 0x4D616E, the bytes M, a, n.
                        decoded = (decoab[b1] & 63) << 18 | (decoab[b2] & 255) << 12 | (decoab[b3] & 255) << 6 | decoab[b4] & 255;
                    } else {
                        decoded = ((decoab[b2] & 15) << 12 | (decoab[b2] & 240) >>> 4 | (decoab[b3] & 3) << 22 | (decoab[b3] & 252) << 6 | (decoab[b1] & 63) << 2 | (decoab[b4] & 255) << 16) & -1;
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw new IllegalArgumentException(IllegalEx0);
                }

                out.fillRange(index, decoded);
                return 3;
            }
        }
    }

    Base64Decoder() {
        this.buffer = new byte[4];
    }

    ReferenceCountedBuffer2 decode(ReferenceCountedBuffer2 buffer, int index, int length, Allocator allocator, Base64Dialect dialect) {
        this.out = allocator.allocate(Base64Encoder.threeQuarters(length)).withByteOrder(buffer.byteOrder());
        this.table = Base64Encoder.decodabetOf(dialect);
        try {
            buffer.compareRange(index, length, this);
            return this.out.setBytesUntil(0, this.index);
        } catch (Throwable e) {
            // On any failure the output buffer is released before the throwable is rethrown, so a
            // half-filled buffer does not leak.
            this.out.release();
            UnsafeAccess.rethrow(e);
            return null;
        }
    }

    @Override
    public boolean matches(byte value) throws Exception {
        // Zero and bytes of 128 or more, which are negative as Java bytes, skip both branches and
        // reach the exception below, as do table values under -5.
        if (value > 0) {
            byte[] DECODABET = this.table;
            byte decodedValue = DECODABET[value];
            if (decodedValue >= -5) {
                boolean keepGoing = true;
                // Table values from -5 to -2 are accepted but not stored, while -1 and above go
                // into the current group.
                if (decodedValue >= -1) {
                    byte[] buffer = this.buffer;
                    int position = this.count;
                    int filled = this.count = position + 1;
                    buffer[position] = value;

                    if (filled > 3) {
                        int start = this.index;
                        this.index = start + decodeBlock(buffer, this.out, start, DECODABET);
                        this.count = 0;
                        // A completed group whose last character is 61 ('=') returns false, so
                        // input after padding is not taken.
                        if (value == 61) {
                            keepGoing = false;
                        }
                    }
                }
                return keepGoing;
            }
        }
        throw new IllegalArgumentException(StringTable.get(9892) + (int) (short) (value & 255) + StringTable.get(9893));
    }

}
