/*
 * Redeclares PendingFuture's operations as variants with the suffix 2 that return ChainedFuture,
 * so calls can be chained. sync2 and await2 may throw InterruptedException; awaitUninterruptibly2
 * does not declare it.
 */
package app.support;

public interface ChainedFuture<V> extends PendingFuture<V> {
    ChainedFuture<V> sync2() throws InterruptedException;

    ChainedFuture<V> cancel2();

    ChainedFuture<V> addListeners2(FutureListenerRef<? extends PendingFuture<? super V>>... futureListenerArr);

    ChainedFuture<V> awaitUninterruptibly2();

    ChainedFuture<V> addListener2(FutureListenerRef<? extends PendingFuture<? super V>> futureListenerRef);

    ChainedFuture<V> removeListeners2(FutureListenerRef<? extends PendingFuture<? super V>>... futureListenerArr);

    ChainedFuture<V> removeListener2(FutureListenerRef<? extends PendingFuture<? super V>> futureListenerRef);

    ChainedFuture<V> await2() throws InterruptedException;
}
