/*
 * Acts as a ChannelPromise that keeps no result: it refuses waiting and listener registration, and
 * turns reported failures into a pipeline exception event. The channel and an optional listener
 * are fixed at construction. The listener exists only when fireNotification is true and has two
 * roles: it gates notifyFailure, and unvoid copies it onto a fresh VoidFutureTask so a caller who
 * needs a real promise keeps the same listener.
 */
package app.support;

import java.util.concurrent.TimeUnit;

/**
 * A promise that never completes normally: isDone and isSuccess report false while setUncancellable and
 * isDone2 report true. Waiting and some listener calls throw IllegalStateException.
 */
public final class CompletedVoidFuture extends FutureBase<Void> implements ChannelPromise {
    private final NetworkChannel2 channel;
    private final CompletionListener2 listener;

    public CompletedVoidFuture(NetworkChannel2 channel, boolean fireNotification) {
        Preconditions2.checkNotNull(channel, StringTable.decode(38079));
        this.channel = channel;

        // With fireNotification false there is no listener, so causes passed to tryFailure or
        // setFailure are dropped and unvoid returns a promise with no listener.
        if (fireNotification) {
            listener = new ErrorForwardingListener(this);
        } else {
            listener = null;
        }
    }

    /**
     * Passes e to the channel's metadata().fireExceptionCaught only when a listener exists and the
     * channel is registered; otherwise the failure is discarded without a trace.
     */
    final void notifyFailure(Throwable e) {
        CompletionListener2 l = listener;
        if (l != null && channel.isRegistered()) {
            channel.metadata().fireExceptionCaught(e);
        }
    }

    /**
     * Shared by every waiting and listener method this promise rejects; the return statements
     * after its calls are never reached.
     */
    private static void throwUnsupported() {
        throw new IllegalStateException(StringTable.decode(38080));
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public boolean trySuccess() {
        return false;
    }

    @Override
    public CompletedVoidFuture syncUninterruptibly() {
        throwUnsupported();
        return this;
    }

    @Override
    public CompletedVoidFuture addListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        throwUnsupported();
        return this;
    }

    @Override
    public boolean trySuccess(Void result) {
        return false;
    }

    /**
     * Like addListener, this variant rejects its listeners by throwing.
     */
    @Override
    public CompletedVoidFuture addListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        throwUnsupported();
        return this;
    }

    @Override
    public ChannelPromise unvoid() {
        // Builds a separate VoidFutureTask on the same channel and attaches the listener, if there
        // is one, so the new promise carries it.
        ChannelPromise promise = new VoidFutureTask(channel);
        CompletionListener2 listener = this.listener;
        if (listener != null) {
            promise.addListener(listener);
        }
        return promise;
    }

    /**
     * Does nothing and returns this; isDone and isSuccess still report false afterwards.
     */
    @Override
    public CompletedVoidFuture setSuccess() {
        return this;
    }

    @Override
    public CompletedVoidFuture removeListeners(FutureListenerRef<? extends PendingFuture<? super Void>>... listeners) {
        throwUnsupported();
        return this;
    }

    @Override
    public boolean awaitTimed(long timeout, TimeUnit unit) {
        throwUnsupported();
        return false;
    }

    /**
     * Unlike removeListeners, which throws, removing a single listener is a silent no-op.
     */
    @Override
    public CompletedVoidFuture removeListener(FutureListenerRef<? extends PendingFuture<? super Void>> listener) {
        return this;
    }

    @Override
    public CompletedVoidFuture setSuccess(Void result) {
        return this;
    }

    @Override
    public boolean awaitMillis(long timeoutMillis) {
        throwUnsupported();
        return false;
    }

    @Override
    public boolean awaitUninterruptiblyTimed(long timeout, TimeUnit unit) {
        throwUnsupported();
        return false;
    }

    /**
     * Reports the cause through notifyFailure but still returns false, because nothing is recorded
     * and cause() stays null.
     */
    @Override
    public boolean tryFailure(Throwable cause) {
        notifyFailure(cause);
        return false;
    }

    /**
     * Cancellation is refused: this returns false and isCancelled stays false.
     */
    @Override
    public boolean cancel(boolean fireNotification ) {
        return false;
    }

    @Override
    public CompletedVoidFuture awaitUninterruptibly() {
        throwUnsupported();
        return this;
    }

    @Override
    public boolean awaitUninterruptiblyMillis(long timeoutMillis) {
        throwUnsupported();
        return false;
    }

    @Override
    public CompletedVoidFuture setFailure(Throwable cause) {
        notifyFailure(cause);
        return this;
    }

    @Override
    public Void getNow() {
        return null;
    }

    /**
     * Thread.interrupted() clears the interrupt flag when it reports true, so an interrupted
     * caller gets InterruptedException once; otherwise await returns at once, while the timed and
     * uninterruptible waits throw IllegalStateException.
     */
    @Override
    public CompletedVoidFuture await() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        return this;
    }

    @Override
    public CompletedVoidFuture sync() {
        throwUnsupported();
        return this;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public Throwable cause() {
        return null;
    }

    @Override
    public boolean setUncancellable() {
        return true;
    }

    @Override
    public boolean isDone2() {
        return true;
    }

    @Override
    public NetworkChannel2 channel() {
        return channel;
    }
}
