/*
 * A ChannelPromise that completes with Void and is bound to a non-null NetworkChannel2. It extends
 * AbstractTask<Void> and mostly delegates to it, returning this from each fluent method so callers
 * keep the ChannelPromise type. It differs from the base in three ways: it falls back to the
 * channel's event loop when the base has no executor, it runs the base exception check only while
 * the channel is active, and it holds a timeout value that it merely stores and returns.
 */
package app.support;

// 实现void
public class VoidFutureTask extends AbstractTask<Void> implements ChannelPromise, TimeoutHolder {

    /**
     * Stays 0 until setTimeoutMillis is called; nothing in this class reads it except
     * getTimeoutMillis.
     */
    private long timeoutMillis;
    private final NetworkChannel2 config;

    /**
     * This constructor gives the base no executor, so executor() returns the channel's event loop
     * whenever the base executor is null.
     */
    public VoidFutureTask(NetworkChannel2 current) {
        this.config = Preconditions2.checkNotNull(current, StringTable.decode(41479));
    }

    public VoidFutureTask(NetworkChannel2 current, TaskExecutor2 eventLoop) {
        super(eventLoop);
        this.config = Preconditions2.checkNotNull(current, StringTable.decode(41480));
    }

    @Override
    public ChannelPromise sync() {
        super.sync();
        return this;
    }

    /**
     * The base check is skipped entirely when the channel is inactive.
     */
    @Override
    public void checkException() {
        if (channel().isActive()) {
            super.checkException();
        }
    }

    @Override
    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public ChannelPromise awaitUninterruptibly() {
        awaitUninterruptibly0();
        return this;
    }

    @Override
    public ChannelPromise await() throws InterruptedException {
        super.await();
        return this;
    }

    /**
     * This is already a full promise, so it returns itself.
     */
    @Override
    public ChannelPromise unvoid() {
        return this;
    }

    /**
     * Passes null, the only value a Void result can take.
     */
    @Override
    public ChannelPromise setSuccess() {
        return setSuccess((Void) null);
    }

    @Override
    public boolean trySuccess() {
        return tryComplete(null);
    }

    /**
     * Returns false whatever the completion state is.
     */
    @Override
    public boolean isDone2() {
        return false;
    }

    @Override
    public ChannelPromise fail(Throwable cause) {
        super.fail(cause);
        return this;
    }

    @Override
    public ChannelPromise setFailure(Throwable cause) {
        // Routes through fail, so both failure entry points share one path.
        return fail(cause);
    }

    @Override
    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Returns this without recording anything.
     */
    @Override
    public ChannelPromise markUncancellable() {
        return this;
    }

    @Override
    public ChannelPromise setSuccess(Void aVoid) {
        super.setSuccess(aVoid);
        return this;
    }

    @Override
    public ChannelPromise removeListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        super.removeListeners(listeners);
        return this;
    }

    @Override
    public TaskExecutor2 executor() {
        TaskExecutor2 executor = super.executor();
        return executor == null ? channel().eventLoop() : executor;
    }

    /**
     * The channel given at construction is kept in the field named config.
     */
    @Override
    public NetworkChannel2 channel() {
        return this.config;
    }

    @Override
    public ChannelPromise removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public ChannelPromise syncUninterruptibly() {
        super.syncUninterruptibly();
        return this;
    }

    @Override
    public ChannelPromise addListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        super.addListeners(listeners);
        return this;
    }

    @Override
    public ChannelPromise addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        super.addListener(listener);
        return this;
    }
}
