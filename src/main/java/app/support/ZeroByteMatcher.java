package app.support;

/**
 * Matches only the zero byte.
 */
public final class ZeroByteMatcher implements ByteMatcher2 {

    ZeroByteMatcher() {
    }

    /**
     * The inverse of NonZeroByteMatcher. The declared exception is never thrown here.
     */
    @Override
    public boolean matches(byte value) throws Exception {
        return value == 0;
    }
}
