package app.support;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps one address resolver per executor. A resolver is made on the first request for an
 * executor and is closed, and forgotten, when that executor terminates ({@link CloseCallback}).
 *
 * @param <T> the type of the resolved addresses
 */
public abstract class TransactionRegistry<T extends SocketAddress> implements Closeable {

    /** The resolver of each executor; guards both maps. */
    final Map<TaskExecutor2, AddressResolver2<T>> pending = new IdentityHashMap<>();

    /** The termination listener registered on each executor. */
    final Map<TaskExecutor2, CloseCallback> active = new IdentityHashMap<>();

    protected TransactionRegistry() {
    }

    /**
     * Returns the resolver of executor, making it first if there is none yet.
     *
     * @throws IllegalStateException if executor is shutting down or no resolver could be made
     */
    @SuppressWarnings("unchecked")
    public AddressResolver2<T> getResolver(final TaskExecutor2 executor) {
        Preconditions2.checkNotNull(executor, "executor");
        if (executor.isShuttingDown()) {
            throw new IllegalStateException("executor not accepting a task");
        }

        AddressResolver2<T> r;
        synchronized (pending) {
            r = pending.get(executor);
            if (r == null) {
                final AddressResolver2<T> newResolver;
                try {
                    newResolver = newResolver(executor);
                } catch (Exception e) {
                    throw new IllegalStateException("failed to create a new resolver", e);
                }

                pending.put(executor, newResolver);

                CloseCallback terminationListener = new CloseCallback(this, executor, newResolver);
                active.put(executor, terminationListener);
                ((PendingFuture<Object>) executor.terminationFuture()).addListener(terminationListener);

                r = newResolver;
            }
        }
        return r;
    }

    /**
     * Makes the resolver for executor.
     */
    protected abstract AddressResolver2<T> newResolver(TaskExecutor2 executor) throws Exception;

    /**
     * Closes every resolver made so far and stops listening for the termination of their
     * executors.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void close() {
        final AddressResolver2<T>[] rArray;
        final Map.Entry<TaskExecutor2, CloseCallback>[] listeners;

        synchronized (pending) {
            rArray = pending.values().toArray(new AddressResolver2[0]);
            pending.clear();
            listeners = active.entrySet().toArray(new Map.Entry[0]);
            active.clear();
        }

        for (final Map.Entry<TaskExecutor2, CloseCallback> entry : listeners) {
            ((PendingFuture<Object>) entry.getKey().terminationFuture()).removeListener(entry.getValue());
        }

        for (final AddressResolver2<T> r : rArray) {
            try {
                r.close();
            } catch (Throwable t) {
                LoggerFactory2.getLogger(TransactionRegistry.class).warn("Failed to close a resolver:", t);
            }
        }
    }
}
