/*
 * Redeclares the listener, sync and await methods of PendingFuture<Void> so they return
 * ChannelFutureExt, letting calls chain without casts. It also adds channel(), which returns a
 * NetworkChannel2, and an extra isDone2 check.
 */
package app.support;

public interface ChannelFutureExt extends PendingFuture<Void> {
    NetworkChannel2 channel();

    @Override
    ChannelFutureExt addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener);

    @Override
    ChannelFutureExt addListeners(
            FutureListenerRef<? extends PendingFuture<? super Void>>... listeners);

    @Override
    ChannelFutureExt removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener);

    @Override
    ChannelFutureExt removeListeners(
            FutureListenerRef<? extends PendingFuture<? super Void>>... listeners);

    @Override
    ChannelFutureExt sync();

    @Override
    ChannelFutureExt syncUninterruptibly();

    @Override
    ChannelFutureExt await() throws InterruptedException;

    @Override
    ChannelFutureExt awaitUninterruptibly();

    boolean isDone2();
}
