/*
 * Declares a two-argument predicate over a pair of character sequences.
 */
package app.support;

public interface CharSequenceMatcher {
   boolean matches(CharSequence first, CharSequence second);
}
