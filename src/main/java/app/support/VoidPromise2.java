/*
 * Promise interface for operations that yield no value, combining ListenableTask<Void>,
 * TaskPromise and ChannelPromise. Every method returns VoidPromise2, so setting results, waiting
 * and adding or removing listeners can be chained on the same type without casts.
 */
package app.support;

public interface VoidPromise2 extends ListenableTask<Void>, TaskPromise, ChannelPromise {

    VoidPromise2 awaitUninterruptibly();

    VoidPromise2 cancel();

    VoidPromise2 sync();

    VoidPromise2 setSuccess(Void v);

    VoidPromise2 await() throws InterruptedException;

    VoidPromise2 setException(Throwable t);

    VoidPromise2 awaitResult(long timeout, long unit);

    VoidPromise2 addAllListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listener);

    VoidPromise2 syncUninterruptibly();

    VoidPromise2 removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listeners);

    VoidPromise2 addListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listener);

    VoidPromise2 addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener);

    VoidPromise2 forget();

}
