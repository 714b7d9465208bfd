package app.support;

/**
 * Accepts every byte except a space or a horizontal tab.
 */
public final class WhitespaceFilter implements ByteMatcher2 {

    WhitespaceFilter() {
        // Prevent outside initialization
    }

    @Override
    public boolean matches(byte value) throws Exception {
        // 32 and 9 are ASCII space and horizontal tab.
        return value != 32 && value != 9;
    }
}
