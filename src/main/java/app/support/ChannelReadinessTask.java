/*
 * Resets the channel's scheduled flag and, in one case, resumes reading. If the config is open and
 * TrafficShapingHandler.isNotScheduled(ctx) is true, it only sets the flag to false. Otherwise it
 * also turns auto-read back on and calls channel.next(). Debug messages record both checks, and
 * they are built only when debug logging is on.
 */
package app.support;

import app.support.aHf;

public final class ChannelReadinessTask implements Runnable {
    final ChannelContext3 ctx;

    ChannelReadinessTask(ChannelContext3 ctx) {
        this.ctx = ctx;
    }

    @Override // java.lang.Runnable
    public void run() {
        NetworkChannel2 channel = this.ctx.channel();
        Codec config = channel.allocator();
        // The else branch covers a closed config or a context that isNotScheduled reports false
        // for.
        if (!config.isClosed() && TrafficShapingHandler.isNotScheduled(this.ctx)) {
            if (TrafficShapingHandler.logger.isDebugEnabled()) {
                TrafficShapingHandler.logger.debug(aHf.a(31190) + config.isClosed() + ":" + TrafficShapingHandler.isNotScheduled(this.ctx));
            }
            // Both branches set the attribute to FALSE, so after this task runs the channel is
            // never marked as scheduled.
            channel.attr(TrafficShapingHandler.scheduledKey).set(Boolean.FALSE);
        } else {
            if (TrafficShapingHandler.logger.isDebugEnabled()) {
                // Picks one of two debug messages by which check failed: closed and scheduled, or
                // any other failing mix.
                if (config.isClosed() && !TrafficShapingHandler.isNotScheduled(this.ctx)) {
                    if (TrafficShapingHandler.logger.isDebugEnabled()) {
                        TrafficShapingHandler.logger.debug(aHf.a(31191) + config.isClosed() + ":" + TrafficShapingHandler.isNotScheduled(this.ctx));
                    }
                } else if (TrafficShapingHandler.logger.isDebugEnabled()) {
                    TrafficShapingHandler.logger.debug(aHf.a(31192) + config.isClosed() + ":" + TrafficShapingHandler.isNotScheduled(this.ctx));
                }
            }
            channel.attr(TrafficShapingHandler.scheduledKey).set(Boolean.FALSE);
            // Auto-read is enabled before next(), so the read that next() may start is not
            // suppressed.
            config.withAutoRead(true);
            channel.next();
        }
        if (TrafficShapingHandler.logger.isDebugEnabled()) {
            TrafficShapingHandler.logger.debug(aHf.a(31193) + config.isClosed() + ":" + TrafficShapingHandler.isNotScheduled(this.ctx));
        }
    }
}
