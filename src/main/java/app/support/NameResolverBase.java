package app.support;

import java.util.List;

/**
 * Base of the name resolvers (netty's SimpleNameResolver): each lookup gets a promise of the
 * resolver's executor, or the caller's, and is handed to doResolve or doResolveAll; an exception
 * they throw fails that promise.
 */
public abstract class NameResolverBase<T> implements RemoteRepository<T> {
    private final TaskExecutor2 executor;

    protected NameResolverBase(TaskExecutor2 executor) {
        this.executor = Preconditions2.checkNotNull(executor, "executor");
    }

    /**
     * The executor the returned futures are completed on.
     */
    protected TaskExecutor2 executor() {
        return executor;
    }

    @Override
    public final PendingFuture<T> fetch(String inetHost) {
        return fetchWith(inetHost, executor().<T>newPromise());
    }

    @Override
    public PendingFuture<T> fetchWith(String inetHost, BatchListener<T> promise) {
        Preconditions2.checkNotNull(promise, "promise");
        try {
            doResolve(inetHost, promise);
            return promise;
        } catch (Exception e) {
            return promise.setFailure(e);
        }
    }

    @Override
    public final PendingFuture<List<T>> fetchAll(String inetHost) {
        return fetchList(inetHost, executor().<List<T>>newPromise());
    }

    @Override
    public PendingFuture<List<T>> fetchList(String inetHost, BatchListener<List<T>> promise) {
        Preconditions2.checkNotNull(promise, "promise");
        try {
            doResolveAll(inetHost, promise);
            return promise;
        } catch (Exception e) {
            return promise.setFailure(e);
        }
    }

    /**
     * Resolves the host to one address and completes the promise with it.
     */
    protected abstract void doResolve(String inetHost, BatchListener<T> promise) throws Exception;

    /**
     * Resolves the host to all its addresses and completes the promise with them.
     */
    protected abstract void doResolveAll(String inetHost, BatchListener<List<T>> promise) throws Exception;

    @Override
    public void close() {
    }
}
