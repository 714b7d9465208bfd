package app.support;

/**
 * Supplier-style interface with one method that returns an Object.
 */
public interface ValueProvider2 {
    Object get();
}
