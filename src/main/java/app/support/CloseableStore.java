/*
 * Closeable store of NetworkChannel2 records whose operations return PendingFuture results, some
 * of which report to a BatchListener.
 */
package app.support;

import java.io.Closeable;

public interface CloseableStore extends Closeable {
    /**
     * Redeclared without the IOException in Closeable's signature, so callers can close the store
     * without catching a checked exception.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    PendingFuture<NetworkChannel2> listAll();

    PendingFuture<NetworkChannel2> query(BatchListener<NetworkChannel2> batchListener);

    PendingFuture<Void> remove(NetworkChannel2 networkChannel2);

    PendingFuture<Void> store(NetworkChannel2 networkChannel2, BatchListener<Void> batchListener);
}
