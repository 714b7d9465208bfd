/*
 * Predicate over two characters that decides whether the pair matches.
 */
package app.support;

public interface CharPairMatcher {

    boolean matches(char first, char second);
}
