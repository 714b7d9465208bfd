package app.support;

/**
 * Matches any byte that is not zero.
 */
public final class NonZeroByteMatcher implements ByteMatcher2 {

    NonZeroByteMatcher() {
    }

    /**
     * The inverse of ZeroByteMatcher. It never throws, despite the declared exception.
     */
    @Override
    public boolean matches(byte value) throws Exception {
        return value != 0;
    }
}
