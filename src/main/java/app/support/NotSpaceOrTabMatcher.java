package app.support;

public final class NotSpaceOrTabMatcher implements ByteMatcher2 {
    NotSpaceOrTabMatcher() { }

    /**
     * Every other byte counts as a match, including CR, LF and zero.
     */
    @Override
    public boolean matches(byte value) {
        // 32 is a space, 9 a horizontal tab
        return value != 32 && value != 9;
    }
}
