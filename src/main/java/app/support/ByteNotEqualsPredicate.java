/*
 * Matches every byte except the one given at construction; for example, built with 0x0A it rejects
 * only 0x0A.
 */
package app.support;

public class ByteNotEqualsPredicate implements ByteMatcher2 {
    private final byte excludedValue;

    public ByteNotEqualsPredicate(byte b) {
        this.excludedValue = b;
    }

    @Override
    public boolean matches(byte b) {
        return b != this.excludedValue;
    }
}
