/*
 * Channel future that has already failed. It keeps a cause and reports it through cause(), and it
 * refuses cancellation. awaitUninterruptibly and sync do not wait: they pass the stored cause
 * straight to UnsafeAccess.rethrow, because the outcome is already fixed.
 */
package app.support;

public final class FailedFuture extends VoidChannelPromise {
    private final Throwable cause;

    FailedFuture(NetworkChannel2 channel, TaskExecutor2 executor, Throwable cause) {
        super(channel, executor);
        this.cause = Preconditions2.checkNotNull(cause, StringTable.decode(50450));
    }

    @Override
    public ChannelFutureExt awaitUninterruptibly() {
        UnsafeAccess.rethrow(cause);
        return this;
    }

    @Override
    public ChannelFutureExt sync() {
        UnsafeAccess.rethrow(cause);
        return this;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public Throwable cause() {
        return cause;
    }
}
