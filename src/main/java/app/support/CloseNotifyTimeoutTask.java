package app.support;

import io.netty.util.internal.logging.InternalLogger;

/**
 * Scheduled by {@link DelayedClose} when a close waits for the peer's close_notify: once the wait
 * is over and none came, the channel is closed anyway and the close's outcome goes to the
 * listener (netty's SslHandler close_notify read timeout).
 */
public class CloseNotifyTimeoutTask implements Runnable {
    private static final InternalLogger logger = LoggerFactory2.getLogger(CloseNotifyTimeoutTask.class);

    final DelayedClose close;
    final long timeoutMillis;

    CloseNotifyTimeoutTask(DelayedClose close, long timeoutMillis) {
        this.close = close;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        // A close_notify that came in time completed closeFuture: nothing to do then.
        if (!close.owner.closeFuture.isDone()) {
            logger.debug("{} did not receive close_notify in {}ms; force-closing the connection.",
                    close.context.channel(), timeoutMillis);
            close.owner.completeWith(close.context.close2(close.context.newPromise()), close.listener);
        }
    }
}
