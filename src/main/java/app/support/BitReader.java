/*
 * Reads values of up to 32 bits from a ReferenceCountedBuffer2, most significant bits first.
 * Unread bits are kept in a 64-bit accumulator, and the input is only read when a request needs
 * more bits than the accumulator holds. setInput must be called before any read or check, because
 * every read and availability path dereferences the input. readBoolean and readUInt32 are thin
 * wrappers over readBits, while canReadBits and hasAvailableBits let callers test before reading.
 */
package app.support;

public class BitReader {

    private static final int NO_BITS = 0;
    private ReferenceCountedBuffer2 input;
    /**
     * Accumulator whose lowest bitCount bits are the unread ones, with the oldest of them at the
     * top of that range.
     */
    private long buffer;
    private int bitCount;

    BitReader() {}

    void setInput(ReferenceCountedBuffer2 input) {
        this.input = input;
    }

    void fillByte() {
        buffer = (buffer << 8) | input.getShortLE();
        bitCount += 8;
    }

    /**
     * Counts in units of 8 bits; the upper limit Integer.MAX_VALUE / 8 keeps 8 * wordCount from
     * overflowing int.
     */
    boolean canReadBits(int wordCount) {

        if (wordCount < 0 || wordCount > Integer.MAX_VALUE / 8) {
            throw new IllegalArgumentException(StringTable.decode(34835) + wordCount + StringTable.decode(34836) + (Integer.MAX_VALUE / 8) + ')');
        }

        return hasAvailableBits(8 * wordCount);
    }

    int readBits(int bitCount) {

        if (bitCount < 0 || bitCount > 32) {
            throw new IllegalArgumentException(StringTable.decode(34837) + bitCount + StringTable.decode(34838));
        }

        int bitsLeft = this.bitCount;
        long buffer = this.buffer;

        // Refill only when fewer bits are held than requested; input.writerIndex() values 3, 2 and
        // 1 select 24-, 16- and 8-bit reads, and any other value selects a 32-bit read.
        if (bitsLeft < bitCount) {

            long word = 0;
            int readBits = 0;

            switch (input.writerIndex()) {
                case 3: {
                    word = input.readableEnd();
                    readBits = 24;
                    break;
                }
                case 2: {
                    word = input.writableOffsetValue();
                    readBits = 16;
                    break;
                }
                case 1: {
                    word = input.getShortLE();
                    readBits = 8;
                    break;
                }
                default: {
                    word = input.readLongLE();
                    readBits = 32;
                    break;
                }
            }

            // The new chunk is appended below the held bits, e.g. 5 held bits plus a 24-bit chunk
            // gives bitsLeft 29.
            buffer = (buffer << readBits) | word;
            bitsLeft += readBits;
            this.buffer = buffer;
        }

        // bitsLeft now counts what remains after this read, so shifting right by it brings the
        // requested bits to the bottom.
        this.bitCount = bitsLeft -=  bitCount;

        // A 32-bit request needs the full mask because int 1 << 32 evaluates to 1, which would
        // give a mask of 0; for example, bitCount 5 gives 0x1F.
        long mask = 0xFFFF_FFFFL;
        if (bitCount != 32) {
            mask = (1 << bitCount) - 1;
        }

        return (int) ((buffer >>> bitsLeft) & mask);
    }

    /**
     * True when the accumulator already covers the request or writerIndex() times 8 covers the
     * shortfall; & Integer.MAX_VALUE clears the sign bit if the shift overflows.
     */
    boolean hasAvailableBits(int bits) {

        if (bits < 0) {
            throw new IllegalArgumentException(StringTable.decode(34833) + bits + StringTable.decode(34834));
        }

        return bitCount >= bits
                || ((input.writerIndex() << 3) & Integer.MAX_VALUE) >= bits - bitCount;
    }

    boolean readBoolean() {
        return readBits(1) != NO_BITS;
    }

    int readUInt32() {
        return readBits(32);
    }

    boolean hasMore() {
        // True while buffered bits remain or input.isReadable() returns true.
        return bitCount > 0 || input.isReadable();
    }

    static {
        // Registers the class with NativeBridge under a fixed id as soon as the class is
        // initialised.
        NativeBridge.register(BitReader.class, 0x591);
    }
}
