/*
 * Single-method predicate over any object whose test may throw a checked exception.
 */
package app.support;

public interface ThrowingPredicate {
    boolean test(Object obj) throws Exception;
}
