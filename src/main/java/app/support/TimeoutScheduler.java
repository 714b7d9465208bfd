package app.support;

import java.util.concurrent.TimeUnit;

/**
 * Static helper only; the private constructor prevents instances.
 */
public final class TimeoutScheduler {
    private static final int RESERVED = 0;

    // While the future is still pending, a 10 second timeout task is scheduled and tied to the future's completion.
    static void scheduleTimeout(ChannelContext3 channelContext3, ChannelFutureExt channelFutureExt, ChannelPromise promise) {
        // A future that is already done closes the context at once. Otherwise the listener gets
        // the scheduled task so it can cancel it.
        if (!channelFutureExt.isDone()) {
            final ScheduledFuture2 schedule = channelContext3.executor().schedule(new WriteRunnable(channelContext3, promise), (long) 10, TimeUnit.SECONDS);
            channelFutureExt.addListener(new FutureCancelListener(schedule, promise, channelContext3));
            return;
        }
        channelContext3.close(promise);
    }

    static {
        ClassRegistry.register(TimeoutScheduler.class, 712);
    }

    private TimeoutScheduler() {
    }
}
