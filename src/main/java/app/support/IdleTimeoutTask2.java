/*
 * Scheduled check for the all-idle timeout. It either reschedules itself for the time still left,
 * or, once the full period has passed with no read or write, reschedules a whole period and fires
 * an ALL_IDLE event.
 */
package app.support;

import io.netty.handler.timeout.IdleState;

import java.util.concurrent.TimeUnit;

public final class IdleTimeoutTask2 extends GuardedTask {

    final IdleStateMonitor owner;

    IdleTimeoutTask2(IdleStateMonitor monitor, ChannelContext3 ctx) {
        super(ctx);
        this.owner = monitor;
    }

    @Override
    public void execute(ChannelContext3 ctx) {
        long nextDelay = owner.allIdleTimeNanos;
        // While a read is in progress, the whole period is waited again. Otherwise, for example, a
        // 10 s period with the last activity 4 s ago leaves 6 s.
        if (!owner.reading) {
            nextDelay -= owner.ticksInNanos()
                    - Math.max(owner.lastReadTime, owner.lastWriteTime);
        }

        if (nextDelay <= 0L) {
            // The next check is armed before the event is delivered, so it stays scheduled even if
            // channelIdle throws.
            owner.allIdleTimeout =
                    owner.schedule(ctx, this,
                            owner.allIdleTimeNanos, TimeUnit.NANOSECONDS);
            boolean first = owner.firstAllIdleEvent;
            owner.firstAllIdleEvent = false;

            try {
                if (IdleStateMonitor.hasOutputChanged(owner, ctx, first)) {
                    return;
                }

                IdleSetting event =
                        owner.newIdleStateEvent(IdleState.ALL_IDLE, first);
                owner.channelIdle(ctx, event);
            } catch (Throwable cause) {
                ctx.fireExceptionCaught(cause);
            }
        } else {
            owner.allIdleTimeout = owner.schedule(ctx, this,
                    nextDelay, TimeUnit.NANOSECONDS);
        }
    }
}
