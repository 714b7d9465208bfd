/*
 * Supplier-style interface that returns a value of type T on each getValue call.
 */
package app.support;

public interface ValueProvider3<T> {
    T getValue();
}
