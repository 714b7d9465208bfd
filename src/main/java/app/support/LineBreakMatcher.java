/*
 * Stateless byte predicate; any byte other than these two line-ending values returns false.
 */
package app.support;

public final class LineBreakMatcher implements ByteMatcher2 {

    LineBreakMatcher() {
    }

    // Matches CR or LF.
    @Override
    public boolean matches(byte value) {
        return value == 13 || value == 10;
    }
}
