/*
 * GroupFuture for a group operation with no channel futures behind it. Every wait, sync, get and
 * listener method throws the IllegalStateException built by unsupported(), so callers can neither
 * block on it nor be notified. Status queries all answer false; cause, getNow and find return
 * null; and iteration yields nothing. Only group() hands back real state.
 */
package app.support;

import io.netty.channel.group.ChannelGroupException;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * A {@link GroupFuture} without any channel futures; waiting and listener operations are unsupported.
 */
public final class EmptyGroupFuture implements GroupFuture {
    /**
     * One shared iterator serves every call, since an empty list's iterator has nothing to
     * advance.
     */
    private static final Iterator<ChannelFutureExt> emptyIterator =
            Collections.<ChannelFutureExt>emptyList().iterator();
    private final ChannelCollection group;
    EmptyGroupFuture(ChannelCollection group) {
        this.group = group;
    }

    /**
     * Returns instead of throwing so each method can write throw unsupported(), which the compiler
     * accepts as the method's exit.
     */
    private static RuntimeException unsupported() {
        return new IllegalStateException(StringTable.araToDouble(76491));
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public GroupFuture syncUninterruptibly() {
        throw unsupported();
    }

    @Override
    public GroupFuture removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        throw unsupported();
    }

    @Override
    public ChannelFutureExt find(NetworkChannel2 channel) {
        return null;
    }

    @Override
    public Void get(long timeout, TimeUnit unit) {
        throw unsupported();
    }

    @Override
    public boolean isPartialSuccess() {
        return false;
    }

    @Override
    public boolean awaitTimed(long timeout, TimeUnit unit) {
        throw unsupported();
    }

    @Override
    public GroupFuture removeListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        throw unsupported();
    }

    @Override
    public boolean awaitMillis(long timeoutMillis) {
        throw unsupported();
    }

    @Override
    public boolean awaitUninterruptiblyTimed(long timeout, TimeUnit unit) {
        throw unsupported();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Nothing is pending, so there is nothing to cancel; isCancellable agrees by also
        // returning false.
        return false;
    }

    @Override
    public GroupFuture addListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        throw unsupported();
    }

    @Override
    public ChannelGroupException cause() {
        return null;
    }

    @Override
    public boolean awaitUninterruptiblyMillis(long timeoutMillis) {
        throw unsupported();
    }

    @Override
    public GroupFuture awaitUninterruptibly() {
        throw unsupported();
    }

    @Override
    public Void getNow() {
        return null;
    }

    @Override
    public boolean isPartialFailure() {
        return false;
    }

    @Override
    public GroupFuture addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        throw unsupported();
    }

    @Override
    public Void get() {
        throw unsupported();
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        // Reports not done even though nothing is pending, and isSuccess is false too, so code
        // that waits on isDone or checks isSuccess never sees this future complete.
        return false;
    }

    @Override
    public Iterator<ChannelFutureExt> iterator() {
        return emptyIterator;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public ChannelCollection group() {
        // Returns the collection passed to the constructor.
        return group;
    }

    @Override
    public GroupFuture sync() {
        throw unsupported();
    }

    @Override
    public GroupFuture await() {
        throw unsupported();
    }
}
