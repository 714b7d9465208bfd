/*
 * Future for one operation across a ChannelCollection, iterable over the per-channel
 * ChannelFutureExt results. Its wait, sync and listener methods return GroupFuture so calls chain,
 * and find picks out the result for a single channel.
 */
package app.support;

import io.netty.channel.group.ChannelGroupException;

import java.util.Iterator;

/**
 * The result of an asynchronous operation on a {@link ChannelCollection}.
 */
public interface GroupFuture extends PendingFuture<Void>, Iterable<ChannelFutureExt> {

    GroupFuture sync();

    GroupFuture syncUninterruptibly();

    GroupFuture await() throws InterruptedException;

    GroupFuture awaitUninterruptibly() throws InterruptedException;


    GroupFuture addListener(
            final FutureListenerRef<? extends PendingFuture<? super Void>> listener);


    GroupFuture addListeners(
            final FutureListenerRef<? extends PendingFuture<? super Void>>... listeners);

    GroupFuture removeListener(
            final FutureListenerRef<? extends PendingFuture<? super Void>> listener);

    GroupFuture removeListeners(
            final FutureListenerRef<? extends PendingFuture<? super Void>>... listeners);

    /**
     * EmptyGroupFuture answers false to both partial checks and null to cause.
     */
    boolean isPartialFailure();

    boolean isPartialSuccess();

    ChannelGroupException cause();

    /**
     * May return null, as EmptyGroupFuture does for every channel.
     */
    ChannelFutureExt find(NetworkChannel2 channel);

    @Override
    boolean isCancellable();

    ChannelCollection group();

    @Override
    Iterator<ChannelFutureExt> iterator();
}
