package app.support;

/**
 * Matches every byte except CR and LF, so a scan stops at the end of the line.
 */
public final class QuoteMatcher implements ByteMatcher2 {
    QuoteMatcher() { }

    @Override
    public boolean matches(byte value) {
        // 13 is CR, 10 is LF
        return value != 13 && value != 10;
    }
}
