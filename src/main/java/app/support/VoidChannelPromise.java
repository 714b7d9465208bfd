/*
 * Future for a channel operation whose waits never block. Each await and sync variant returns this
 * at once, getNow returns null, and isDone2 reports false. Listener registration and removal
 * delegate to the superclass and return this for chaining. The executor comes from the superclass
 * or, when that is null, from the channel's event loop.
 */
package app.support;

public abstract class VoidChannelPromise extends AbstractTask<Void> implements ChannelFutureExt {
    private final NetworkChannel2 channel;

    public VoidChannelPromise(NetworkChannel2 ch, TaskExecutor2 executor) {
        super(executor);
        // The channel is validated with Preconditions2.checkNotNull before it is stored.
        this.channel = Preconditions2.checkNotNull(ch, StringTable.decode(18841));
    }

    @Override
    public ChannelFutureExt awaitUninterruptibly() {
        return this;
    }

    @Override
    public TaskExecutor2 getExecutor() {
        TaskExecutor2 e = super.executor();
        // A null executor from the superclass falls back to the bound channel's event loop.
        return e == null ? channel().eventLoop() : e;
    }

    @Override
    public ChannelFutureExt syncUninterruptibly() {
        return this;
    }

    @Override
    public ChannelFutureExt sync() {
        return this;
    }

    @Override
    public Void getNow() {
        return null;
    }

    @Override
    public ChannelFutureExt await() throws InterruptedException {
        return this;
    }

    @Override
    public ChannelFutureExt addListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        // Returns this, typed as ChannelFutureExt, so chained calls keep the channel future type.
        super.addListeners(listeners);
        return this;
    }

    @Override
    public ChannelFutureExt addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public ChannelFutureExt removeListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        super.removeListeners(listeners);
        return this;
    }

    @Override
    public ChannelFutureExt removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public boolean isDone2() {
        return false;
    }

    @Override
    public NetworkChannel2 channel() {
        return channel;
    }
}
