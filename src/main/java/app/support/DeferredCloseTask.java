package app.support;

import java.nio.channels.ClosedChannelException;

/**
 * The close that AbstractChannelUnsafe hands to the executor its transport names (one that may
 * block, as a lingering socket close does): it closes the channel there, then back on the event
 * loop fails what the outbound buffer held and fires the channel inactive and deregisters it.
 */
final class DeferredCloseTask implements Runnable {
    final AbstractChannelUnsafe unsafe;
    final ChannelPromise promise;
    final OutboundBuffer buffer;
    final Throwable cause;
    final boolean notify;
    final ClosedChannelException closeCause;
    final boolean wasActive;

    DeferredCloseTask(AbstractChannelUnsafe unsafe, ChannelPromise promise, OutboundBuffer buffer, Throwable cause,
                      boolean notify, ClosedChannelException closeCause, boolean wasActive) {
        this.unsafe = unsafe;
        this.promise = promise;
        this.buffer = buffer;
        this.cause = cause;
        this.notify = notify;
        this.closeCause = closeCause;
        this.wasActive = wasActive;
    }

    @Override
    public void run() {
        try {
            unsafe.doDisconnect(promise);
        } finally {
            unsafe.config.eventLoop().execute(() -> {
                if (buffer != null) {
                    buffer.failFlushed(cause, notify);
                    buffer.close(closeCause);
                }
                unsafe.fireChannelInactiveAndDeregister(wasActive);
            });
        }
    }
}
