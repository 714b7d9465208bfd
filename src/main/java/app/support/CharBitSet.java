package app.support;

/**
 * Set of chars kept as two 64-bit masks: codes below 64 in the low mask,
 * the rest in the high mask.
 */
public final class CharBitSet {

    private long low;
    private long high;

    CharBitSet() {

    }

    CharBitSet addRange(final char i1, final char i2) {
        // Both ends are inclusive; codes 0 to 127 map uniquely, larger codes wrap because long
        // shifts use only six bits.
        for (int i = i1; i <= i2; i++) {
            if (i < 64)
                low |= 1L << i;
            else
                high |= 1L << (i - 64);
        }
        return this;
    }

    CharBitSet addChars(final char... cs) {

        for (int c : cs) {
            if (c < 64)
                low |= 1L << c;
            else
                high |= 1L << (c - 64);
        }
        return this;
    }

    long getLowBits() {
        return low;
    }

    long getHighBits() {
        return high;
    }

    static boolean containsBit(final byte bit, final long highS, final long lowS) {
        // Negative bytes are never members.
        if (bit < 0)
            return false;
        if (bit < 64)
            return 0 != ((1L << bit) & lowS);
        // Example: byte 65 tests bit 1 of highS.
        return 0 != ((highS) & (1L << (bit - 64)));
    }
}
