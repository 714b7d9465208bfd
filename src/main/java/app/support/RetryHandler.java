package app.support;

import java.util.List;

/**
 * Resolves through several resolvers in turn (netty's CompositeNameResolver): the first one that
 * succeeds gives the result; when all fail, the last failure fails the promise.
 */
public final class RetryHandler<T> extends NameResolverBase<T> {
    private final RemoteRepository<T>[] resolvers;

    @SafeVarargs
    public RetryHandler(TaskExecutor2 executor, RemoteRepository<T>... resolvers) {
        super(executor);
        Preconditions2.checkNotNull(resolvers, "resolvers");
        for (int i = 0; i < resolvers.length; i++) {
            Preconditions2.checkNotNull(resolvers[i], "resolvers[" + i + ']');
        }
        if (resolvers.length < 2) {
            throw new IllegalArgumentException("resolvers: expected at least 2, got " + resolvers.length);
        }
        this.resolvers = resolvers.clone();
    }

    @Override
    protected void doResolve(String inetHost, BatchListener<T> promise) throws Exception {
        retry(inetHost, promise, 0, null);
    }

    /** Asks the resolver at index attempt, or fails the promise with lastFailure when none is left. */
    void retry(String inetHost, BatchListener<T> promise, int attempt, Throwable lastFailure) throws Exception {
        if (attempt >= resolvers.length) {
            promise.setFailure(lastFailure);
        } else {
            resolvers[attempt].fetch(inetHost).addListener(new RetryCallback(this, promise, inetHost, attempt));
        }
    }

    @Override
    protected void doResolveAll(String inetHost, BatchListener<List<T>> promise) throws Exception {
        retryAll(inetHost, promise, 0, null);
    }

    private void retryAll(String inetHost, BatchListener<List<T>> promise, int attempt, Throwable lastFailure) {
        if (attempt >= resolvers.length) {
            promise.setFailure(lastFailure);
        } else {
            resolvers[attempt].fetchAll(inetHost).addListener((ResultFuture<List<T>>) future -> {
                if (future.isSuccess()) {
                    promise.onSuccess(future.getNow());
                } else {
                    retryAll(inetHost, promise, attempt + 1, future.cause());
                }
            });
        }
    }
}
