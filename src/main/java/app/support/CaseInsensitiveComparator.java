/*
 * Singleton character matcher: two chars match when they are equal after upper-casing or after
 * lower-casing, so 'a' matches 'A'.
 */
package app.support;

public final class CaseInsensitiveComparator implements CharPairMatcher {

    static final CaseInsensitiveComparator INSTANCE = new CaseInsensitiveComparator();

    private CaseInsensitiveComparator() {
    }

    @Override
    public boolean matches(char c, char c2) {
        return Character.toUpperCase(c) == Character.toUpperCase(c2) || Character.toLowerCase(c) == Character.toLowerCase(c2);
    }
}
