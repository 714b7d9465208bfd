/*
 * Stateless singleton matcher that treats two chars as matching only when they are exactly equal,
 * with no case folding.
 */
package app.support;

public final class CharEqualityStrategy implements CharPairMatcher {
    static final CharEqualityStrategy INSTANCE = new CharEqualityStrategy();

    private CharEqualityStrategy() {
    }

    @Override
    public boolean matches(char a, char b) {
        return a == b;
    }
}
