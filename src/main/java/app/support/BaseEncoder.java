/*
 * Each character is narrowed to a byte with AsciiString.c2b and looked up in parallel code and
 * length tables. encode packs the codes most significant first and pads the final partial byte
 * with one bits. measureLength returns the encoded size in whole bytes without writing anything.
 * AsciiString input is fed byte by byte to the per-instance SinkWriter or BitLengthCounter, and
 * any other CharSequence takes the char loops here. Those helpers hold mutable state, so
 * concurrent calls on one instance would share it.
 */
package app.support;

import io.netty.util.AsciiString;

/**
 * Encodes characters as variable-length bit codes taken from per-byte code and bit length tables.
 */

public final class BaseEncoder {

    /**
     * Reset at the start of each measureLength call, then summed over the bytes.
     */
    private final BitLengthCounter bitCounter = new BitLengthCounter(this);

    /**
     * Gets its target set for each encode call and is released afterwards.
     */
    private final SinkWriter sinkWriter = new SinkWriter(this);

    final int[]               codes;

    final byte[]              bitLengths;

    BaseEncoder() {
        this(Tables.codes, Tables.bitLengths);
    }

    private BaseEncoder(int[] codes, byte[] lengths) {
        this.codes = codes;
        this.bitLengths = lengths;

    }

    private int countBits(CharSequence data) {
        long bits = 0;
        for (int i = 0; i < data.length(); i++) {
            int c = AsciiString.c2b(data.charAt(i)) & 0xFF;
            bits += bitLengths[c];
        }
        // Adding 7 before shifting right by 3 rounds up to whole bytes, because + binds tighter
        // than >>. Example: 13 bits gives (13 + 7) >> 3 = 2.
        return (int) (bits + 7L >> 3);
    }

    private void encodeChars(ReferenceCountedBuffer2 out, CharSequence rhm) {
        long current = 0L;
        int n = 0;
        for (int i = 0; i < rhm.length(); i++) {
            int b = AsciiString.c2b(rhm.charAt(i)) & 0xFF;
            int code = this.codes[b];
            int numBits = this.bitLengths[b];
            // The new code enters at the low end. n counts the bits held in current that have not
            // yet been emitted.
            current <<= numBits;
            current |= code;
            n += numBits;
            // Each loop emits the top 8 of the pending bits in the low byte of the shifted value.
            // Example: with n = 10, n drops to 2, and current >> 2 carries the oldest 8 pending
            // bits.
            while (n >= 8) {
                n -= 8;
                out.ensureMin((int) (current >> n));
            }
        }
        if (n > 0) {
            // Pad the last byte with one bits.
            current <<= 8 - n;
            // Example: with 3 bits left over, the shift by 5 makes room, and 255 >>> 3 = 31 fills
            // those five low bits with ones.
            current |= 255 >>> n;
            out.ensureMin((int) current);
        }
    }

    public void encode(ReferenceCountedBuffer2 out, CharSequence rhm) {
        Preconditions2.checkNotNull(out, StringTable.get(15373));

        if (rhm instanceof AsciiString) {
            AsciiString aRhm = (AsciiString) rhm;
            try {
                SinkWriter writer = this.sinkWriter;
                writer.target = out;
                aRhm.forEachByte(writer);
            }
            catch (Exception e) {
                // Checked exceptions from forEachByte are rethrown unchecked.
                PlatformSupport.throwUnchecked(e);
            }
            finally {
                // release is called in finally, so it runs even when the byte walk throws.
                sinkWriter.release();
            }
        }
        else {
            encodeChars(out, rhm);
        }
    }

    int measureLength(CharSequence rhm) {
        if (rhm instanceof AsciiString) {
            AsciiString aRhm = (AsciiString) rhm;
            try {
                bitCounter.reset();
                aRhm.forEachByte(bitCounter);
                return bitCounter.getByteCount();
            }
            catch (Exception e) {
                PlatformSupport.throwUnchecked(e);
                return -1;
            }
        }
        else {
            return countBits(rhm);
        }
    }
}
