/*
 * Closes a channel context when an operation completes or, if built with a timeout, when that
 * timeout elapses first. operationComplete cancels any pending timeout task and then calls
 * complete. complete closes the channel using the stored promise when there is one. The completed
 * flag makes later calls return without closing again.
 */
package app.support;

import java.util.concurrent.TimeUnit;

public final class TimeoutListener
        implements CompletionListener2 {

    private final ChannelContext3 channel;

    private final ChannelPromise promise;

    private final PendingFuture<?> timeoutTask;

    TimeoutListener(ChannelContext3 channel, ChannelPromise promise) {
        this.channel = channel;
        this.promise = promise;
        // With no timeout task, only operationComplete triggers the close.
        this.timeoutTask = null;
    }

    TimeoutListener(ChannelContext3 channel, ChannelPromise promise, long timeout, TimeUnit unit) {
        this.channel = channel;
        this.promise = promise;
        // The timeout starts counting at construction, because the close is scheduled on the
        // channel's executor right here.
        this.timeoutTask = channel.executor().schedule(this::complete, timeout, unit);
    }

    private boolean completed;

    final void complete() {
        if (completed) {
            return;
        }
        completed = true;
        ChannelPromise p = promise;
        // Without a promise the no-argument close is used.
        if (p == null) {
            channel.close();
        } else {
            channel.close(p);
        }
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        PendingFuture<?> timeout = timeoutTask;
        if (timeout != null) {
            // cancel(false) does not interrupt a timeout task that is already running. If the
            // timeout has already fired, the completed flag stops a second close.
            timeout.cancel(false);
        }
        complete();
    }
}
