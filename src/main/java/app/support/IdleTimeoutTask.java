package app.support;

import io.netty.handler.timeout.IdleState;

import java.util.concurrent.TimeUnit;

public final class IdleTimeoutTask extends GuardedTask {
    final IdleStateMonitor owner;

    IdleTimeoutTask(IdleStateMonitor monitor, ChannelContext3 ctx) {
        super(ctx);
        this.owner = monitor;
    }

    @Override
    public void execute(ChannelContext3 ctx) {
        // Unless a read is in progress, time since the last read is subtracted; a 10s timeout after 4s
        // without reads leaves 6s.
        long nextDelay = this.owner.timeoutNanos;
        if (!this.owner.reading) {
            nextDelay -= this.owner.ticks() - this.owner.lastReadTime;
        }
        if (nextDelay <= 0) {
            // A full period is rescheduled before channelIdle runs, so the timer continues even if
            // it throws.
            this.owner.timeoutFuture = this.owner.schedule(ctx, this, this.owner.timeoutNanos, TimeUnit.NANOSECONDS);
            // The event gets the previous first-event flag, then the flag is reset to false.
            boolean first = this.owner.firstReaderIdleEvent;
            this.owner.firstReaderIdleEvent = false;
            try {
                this.owner.channelIdle(ctx, this.owner.newIdleEvent(IdleState.READER_IDLE, first));
            } catch (Throwable t) {
                // Errors from channelIdle go into the pipeline instead of escaping the task.
                ctx.fireExceptionCaught(t);
            }
        } else {
            this.owner.timeoutFuture = this.owner.schedule(ctx, this, nextDelay, TimeUnit.NANOSECONDS);
        }
    }
}
