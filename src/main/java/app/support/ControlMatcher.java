package app.support;

/**
 * Matches a space or a horizontal tab, so a scan stops at the first other byte.
 */
public final class ControlMatcher implements ByteMatcher2 {
    ControlMatcher() { }

    @Override
    public boolean matches(byte value) {
        // 32 is a space, 9 a horizontal tab
        return value == 32 || value == 9;
    }
}
