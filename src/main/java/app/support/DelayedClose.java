/*
 * Runs when a channel operation completes: it cancels a pending future, then closes the context at
 * once or after owner.delayMillis. The result is reported through the owner and the given promise.
 * owner.closeFuture is the state it shares with the owner.
 */
package app.support;

import java.util.concurrent.TimeUnit;

public class DelayedClose implements CompletionListener2 {

    final ChannelReadOwner owner;
    final PendingFuture future;
    final ChannelContext3 context;
    final ChannelPromise listener;
    DelayedClose(ChannelReadOwner owner, PendingFuture future, ChannelContext3 context, ChannelPromise listener) {
        this.owner = owner;
        this.future = future;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void operationComplete(ChannelFutureExt channelFuture) {
        // cancel(false) lets an already running future finish instead of interrupting it.
        if (future != null)
            future.cancel(false);

        long timeoutMs = owner.delayMillis;

        // A delay of zero or less closes at once with a void promise, and owner.completeWith links
        // that result to listener.
        if (timeoutMs <= 0) {
            ChannelOperations operations = context;
            ChannelFutureExt responseFuture = operations.close2(operations.voidPromise());
            owner.completeWith(responseFuture, listener);
        } else {
            ScheduledFuture2<?> timeoutFuture = null;

            // With a delay such as 3000, the timeout task is scheduled for 3000 ms only while
            // closeFuture is still pending; otherwise timeoutFuture stays null.
            if (!owner.closeFuture.isDone() ) {
                timeoutFuture = context.executor()
                        .schedule(new CloseNotifyTimeoutTask(this, timeoutMs), timeoutMs, TimeUnit.MILLISECONDS);
            }

            // The FutureCanceller is registered either way and receives null when no timeout was
            // scheduled.
            owner.closeFuture.addListener(new FutureCanceller(this, timeoutFuture));
        }
    }
}
