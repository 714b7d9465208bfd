/*
 * Completes one DNS query attempt for a ResolveContextBase. The finished future is first removed
 * from the context's pending set. If the batch is already done or the future was cancelled, the
 * handler fails with the context's stored failure and any response is released. Otherwise success
 * passes the response to onConnected. Failure fails the handler and retries with the next address
 * and attempt plus one, and finish runs afterwards in both cases.
 */
package app.support;

import java.net.InetSocketAddress;

public class ConnectListener4 implements ResultFuture<DatagramHolder<DnsQueryMessage, InetSocketAddress>> {
    final ResolveContextBase bootstrap;
    final BatchListener pool;
    final BootstrapConfig handler;
    final boolean metrics;
    final SocketEndpoint2 connection;
    final InetSocketAddress address;
    final long startNanos;
    final int attempt;
    final TimestampSource strategy;
    ConnectListener4(ResolveContextBase bootstrap, BatchListener pool, BootstrapConfig handler, boolean metrics, SocketEndpoint2 connection, InetSocketAddress address, long startNanos, int attempt, TimestampSource strategy) {
        this.bootstrap = bootstrap;
        this.pool = pool;
        this.handler = handler;
        this.metrics = metrics;
        this.connection = connection;
        this.address = address;
        this.startNanos = startNanos;
        this.attempt = attempt;
        this.strategy = strategy;
    }

    @Override
    public void operationComplete(final PendingFuture<DatagramHolder<DnsQueryMessage, InetSocketAddress>> future) {
        bootstrap.pending.remove(future);
        // This early return skips the finally block, so finish is not called on this path.
        if (pool.isDone() || future.isCancelled()) {
            handler.fail(bootstrap.failure);
            DatagramHolder<DnsQueryMessage, InetSocketAddress> envelope = future.getNow();
            if (envelope != null) {
                envelope.release();
            }
            return;
        }

        Throwable cause = future.cause();
        try {
            if (cause == null) {
                // Elapsed time is now minus startNanos. Starting at 1000000 and completing at
                // 3500000 gives 2500000 ns. With metrics set, connection must also be a
                // ConnectCallback, or the cast throws.
                if (metrics) {
                    ((ConnectCallback)connection).onConnectSuccess(address, System.nanoTime() - startNanos);
                }
                bootstrap.onConnected(connection, attempt, strategy, future.getNow(), handler, pool);
            } else {
                if (metrics) {
                    ((ConnectCallback)connection).onConnectFailure(address, cause, System.nanoTime() - startNanos);
                }
                handler.fail(cause);
                bootstrap.retry(connection, attempt + 1, strategy, bootstrap.nextAddress(strategy), true, pool, cause);
            }
        } finally {
            // Runs even when onConnected or retry throws, receiving cause, which is null on
            // success.
            bootstrap.finish(connection, attempt, strategy, NoOpListener3.INSTANCE, pool, cause);
        }
    }
}
