/*
 * A matcher that accepts every pair of sequences, ignoring both arguments.
 */
package app.support;

public final class AlwaysMatchFilter implements CharSequenceMatcher {

    AlwaysMatchFilter() {
    }

    @Override
    public boolean matches(CharSequence s1, CharSequence s2) {
        return true;
    }
}
