/*
 * Promise type for Void channel futures whose listener, await and sync methods return TaskPromise,
 * so calls chain on the same type.
 */
package app.support;

public interface TaskPromise extends ChannelFutureExt, ChainedFuture<Void> {
   TaskPromise addListener3(FutureListenerRef<? extends PendingFuture<? super Void>> listener);

   TaskPromise addListeners3(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners);

   TaskPromise removeListener3(FutureListenerRef<? extends PendingFuture<? super Void>> listener);

   TaskPromise removeListeners3(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners);

   /**
    * await3 and sync3 may throw InterruptedException; the uninterruptible forms declare none.
    */
   TaskPromise await3() throws InterruptedException;

   TaskPromise sync3() throws InterruptedException;

   TaskPromise syncUninterruptibly3();

   TaskPromise awaitUninterruptibly3();
}
