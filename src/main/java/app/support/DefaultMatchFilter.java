package app.support;

/**
 * Matcher that accepts no pair and ignores both arguments; the counterpart of AlwaysMatchFilter.
 */
public final class DefaultMatchFilter implements CharSequenceMatcher {
    DefaultMatchFilter() {
    }

    @Override
    public boolean matches(CharSequence s1, CharSequence s2) {
        return false;
    }
}
