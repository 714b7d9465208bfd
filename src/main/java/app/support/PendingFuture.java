/*
 * Extends java.util.concurrent.Future with success and cause checks and a non-blocking getNow. It
 * adds blocking waits with and without interrupt handling, with or without timeouts, plus sync
 * variants. Listeners are passed as FutureListenerRef values. The await, sync and listener methods
 * return the future so calls can be chained.
 */
package app.support;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface PendingFuture<V> extends Future<V> {
   boolean isSuccess();

   PendingFuture<V> await() throws InterruptedException;

   PendingFuture<V> sync();

   V getNow();

   PendingFuture<V> awaitUninterruptibly() throws InterruptedException;

   boolean awaitTimed(long timeout, TimeUnit unit) throws InterruptedException;

   boolean awaitMillis(long timeoutMillis) throws InterruptedException;

   boolean awaitUninterruptiblyTimed(long timeout, TimeUnit unit);

   @Override
   boolean cancel(boolean mayInterruptIfRunning);

   boolean awaitUninterruptiblyMillis(long timeoutMillis);

   PendingFuture<V> addListeners(FutureListenerRef<? extends PendingFuture<? super V>>... listeners);

   PendingFuture<V> addListener(FutureListenerRef<? extends PendingFuture<? super V>> listener);

   PendingFuture<V> removeListener(FutureListenerRef<? extends PendingFuture<? super V>> listener);

   PendingFuture<V> removeListeners(FutureListenerRef<? extends PendingFuture<? super V>>... listeners);

   boolean isCancellable();

   Throwable cause();

   PendingFuture<V> syncUninterruptibly();

}
