/*
 * Future contract that combines batch listening and chaining with listener registration,
 * completion by value or exception, and blocking or timed waits. Every method except
 * awaitTermination returns the task itself, so calls can be chained.
 */
package app.support;

public interface ListenableTask<V> extends BatchListener<V>, ChainedFuture<V> {
    ListenableTask<V> sync();

    ListenableTask<V> awaitResult(long timeout, long unit);

    ListenableTask<V> addListener(FutureListenerRef<? extends PendingFuture<? super V>> to);

    ListenableTask<V> setValue(V value);

    ListenableTask<V> await() throws InterruptedException;

    ListenableTask<V> addListeners(FutureListenerRef<? extends PendingFuture<? super V>>... to);

    /**
     * Returns a boolean instead of the task, so it ends a call chain.
     */
    boolean awaitTermination(long timeout, long unit);

    ListenableTask<V> awaitUninterruptibly() throws InterruptedException;

    ListenableTask<V> setException(Throwable cTerminated);

    ListenableTask<V> addAllListeners(FutureListenerRef<? extends PendingFuture<? super V>>... listeners);

    ListenableTask<V> removeListener(FutureListenerRef<? extends PendingFuture<? super V>> from);

    ListenableTask<V> syncUninterruptibly();

}
