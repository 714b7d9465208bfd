/*
 * A single-method predicate that reports whether a given Item matches.
 */
package app.support;

public interface ItemFilter {
    boolean matches(Item item);
}
