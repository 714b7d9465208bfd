/*
 * Matches byte values 0 through 127 and rejects every negative byte.
 */
package app.support;

public final class PositiveByteMatcher implements ByteMatcher2 {
    PositiveByteMatcher() {
    }

    @Override
    public boolean matches(byte value) {
        return value >= 0;
    }
}
