package app.support;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

/**
 * A name resolver that lets concurrent lookups of one host share a single lookup (netty's
 * InflightNameResolver): the first lookup of a host goes to the delegate and is registered under
 * the host name until it is done; a lookup of the same host in the meantime gets its result.
 */
final class KeyedRegistry<T> implements RemoteRepository<T> {

    private final TaskExecutor2 executor;
    private final RemoteRepository<T> delegate;
    private final ConcurrentMap<String, BatchListener<T>> resolvesInProgress;
    private final ConcurrentMap<String, BatchListener<List<T>>> resolveAllsInProgress;

    KeyedRegistry(TaskExecutor2 executor, RemoteRepository<T> delegate,
                  ConcurrentMap<String, BatchListener<T>> resolvesInProgress,
                  ConcurrentMap<String, BatchListener<List<T>>> resolveAllsInProgress) {
        this.executor = Preconditions2.checkNotNull(executor, "executor");
        this.delegate = Preconditions2.checkNotNull(delegate, "delegate");
        this.resolvesInProgress = Preconditions2.checkNotNull(resolvesInProgress, "resolvesInProgress");
        this.resolveAllsInProgress = Preconditions2.checkNotNull(resolveAllsInProgress, "resolveAllsInProgress");
    }

    @Override
    public PendingFuture<T> fetch(String inetHost) {
        return fetchWith(inetHost, executor.<T>newPromise());
    }

    @Override
    public PendingFuture<List<T>> fetchAll(String inetHost) {
        return fetchList(inetHost, executor.<List<T>>newPromise());
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public PendingFuture<T> fetchWith(String inetHost, BatchListener<T> promise) {
        return resolve(resolvesInProgress, inetHost, promise, false);
    }

    @Override
    public PendingFuture<List<T>> fetchList(String inetHost, BatchListener<List<T>> promise) {
        return resolve(resolveAllsInProgress, inetHost, promise, true);
    }

    @SuppressWarnings("unchecked")
    private <U> BatchListener<U> resolve(ConcurrentMap<String, BatchListener<U>> resolveMap, String inetHost,
                                         BatchListener<U> promise, boolean resolveAll) {
        BatchListener<U> earlyPromise = resolveMap.putIfAbsent(inetHost, promise);
        if (earlyPromise != null) {
            // A lookup of this host is in progress already: its result is this one's.
            if (earlyPromise.isDone()) {
                transferResult(earlyPromise, promise);
            } else {
                earlyPromise.addListener((ResultFuture<U>) future -> transferResult(future, promise));
            }
        } else {
            try {
                if (resolveAll) {
                    delegate.fetchList(inetHost, (BatchListener<List<T>>) (BatchListener<?>) promise);
                } else {
                    delegate.fetchWith(inetHost, (BatchListener<T>) (BatchListener<?>) promise);
                }
            } finally {
                // The host is no longer in progress once its lookup is done.
                if (promise.isDone()) {
                    resolveMap.remove(inetHost);
                } else {
                    promise.addListener(new MapRemovalListener(this, resolveMap, inetHost));
                }
            }
        }
        return promise;
    }

    private static <U> void transferResult(PendingFuture<U> src, BatchListener<U> dst) {
        if (src.isSuccess()) {
            dst.trySuccess(src.getNow());
        } else {
            dst.tryFailure(src.cause());
        }
    }
}
