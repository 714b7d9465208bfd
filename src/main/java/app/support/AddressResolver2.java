/*
 * Defines a closeable resolver for socket addresses, generic in the resolved address type, whose
 * lookups return pending futures for one result or all results, with variants that complete a
 * caller-supplied listener instead.
 */
package app.support;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.List;

public interface AddressResolver2<T extends SocketAddress> extends Closeable {
    boolean isResolvable(SocketAddress address);

    @Override
    void close();

    boolean contains(SocketAddress address);

    PendingFuture<T> resolve(SocketAddress address);

    PendingFuture<T> resolvePromise(SocketAddress address, BatchListener<T> promise);

    PendingFuture<List<T>> resolveAll(SocketAddress address);

    PendingFuture<List<T>> resolveAllPromise(SocketAddress address,
                                             BatchListener<List<T>> promise);
}
