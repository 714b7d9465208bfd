/*
 * Combines a channel future with a writable Void promise. Each chaining method returns
 * ChannelPromiseExt, so calls such as addListener, sync and await chain without casts. channel is
 * redeclared to return NetworkChannel2.
 */
package app.support;

public interface ChannelPromiseExt extends ChannelFutureExt, Promise<Void> {
    ChannelPromiseExt sync();
    ChannelPromiseExt awaitUninterruptibly();
    ChannelPromiseExt await() throws InterruptedException;
    boolean isSuccess();
    ChannelPromiseExt fail(Throwable cause);
    ChannelPromiseExt markUnvoid();
    ChannelPromiseExt setSuccess(Void result);

    ChannelPromiseExt addListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners);
    ChannelPromiseExt addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener);
    ChannelPromiseExt removeListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners);
    ChannelPromiseExt removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener);

    ChannelPromiseExt syncUninterruptibly();
    ChannelPromiseExt flush();

    @Override
    NetworkChannel2 channel();
}
