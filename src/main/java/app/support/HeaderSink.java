package app.support;

/**
 * A provider of one binding of the hand-expanded Hilt graph (MemoizedSupplier wraps it once per
 * scope). It is javax.inject's Provider, so Dagger's helpers take it as it is.
 */
public interface HeaderSink<T> extends javax.inject.Provider<T> {
}
