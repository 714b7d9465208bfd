package app.support;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The blocking gets of a future (netty's AbstractFuture), written from the pending-future contract:
 * wait, then hand back the value or throw the cause.
 */
public abstract class FutureBase<V> implements PendingFuture<V> {

    @Override
    public V get() throws InterruptedException, ExecutionException {
        await();
        return valueOrCause();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!awaitTimed(timeout, unit)) {
            throw new TimeoutException();
        }
        return valueOrCause();
    }

    private V valueOrCause() throws ExecutionException {
        Throwable cause = cause();
        if (cause == null) {
            return getNow();
        }
        if (cause instanceof CancellationException) {
            throw (CancellationException) cause;
        }
        throw new ExecutionException(cause);
    }
}
