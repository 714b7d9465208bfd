/*
 * Scheduled check for write inactivity, driven by an IdleStateMonitor's timing state: it
 * reschedules itself for the remaining time, or once the idle period has passed, reschedules a
 * full period and reports a writer-idle event.
 */
package app.support;

import io.netty.handler.timeout.IdleState;

import java.util.concurrent.TimeUnit;

public final class WriterIdleTask extends GuardedTask {

    final IdleStateMonitor handler;

    WriterIdleTask(IdleStateMonitor handler, ChannelContext3 ctx) {
        super(ctx);
        this.handler = handler;
    }

    @Override
    public void execute(ChannelContext3 ctx) {
        long lastWriteTime = handler.lastWriteTime;
        // Remaining wait: with a 5 s limit and the last write 2 s ago this is 3 s.
        long nextDelay = handler.writerIdleTimeNanos - (handler.nanoTime() - lastWriteTime);
        if (nextDelay <= 0) {
            // Writer is idle - set a new timeout and notify the callback.
            handler.writerIdleTimeout = handler.schedule(ctx, this, handler.writerIdleTimeNanos, TimeUnit.NANOSECONDS);

            // Reads and clears observed, so only the first event after it was set is marked first.
            boolean first = handler.observed;
            handler.observed = false;
            try {
                if (IdleStateMonitor.shouldSkipIdle(handler, ctx, first)) {
                    return;
                }

                IdleSetting event = handler.newIdleEvent(IdleState.WRITER_IDLE, first);
                handler.channelIdle(ctx, event);
            } catch (Throwable t) {
                // Errors go to the pipeline instead of escaping the scheduled task.
                ctx.fireExceptionCaught(t);
            }
        } else {
            // Write occurred before the timeout - set a new timeout with shorter delay.
            handler.writerIdleTimeout = handler.schedule(ctx, this, nextDelay, TimeUnit.NANOSECONDS);
        }
    }
}
