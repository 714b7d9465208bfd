/*
 * Strategy for hashing and comparing values by a custom rule, with a shared DEFAULT instance.
 */
package app.support;

public interface Equivalence<T> {
   Equivalence DEFAULT = new DefaultEquivalence();

   int hash(T value);

   boolean equivalent(T first, T second);
}
