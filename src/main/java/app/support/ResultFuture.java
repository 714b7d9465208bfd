/*
 * Adds no methods; it only fixes FutureListenerRef's type argument to PendingFuture of V.
 */
package app.support;

public interface ResultFuture<V> extends FutureListenerRef<PendingFuture<V>> {
}
