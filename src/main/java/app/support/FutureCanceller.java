package app.support;

/**
 * Listens on the TLS handler's close future for {@link DelayedClose}: once the peer's close_notify
 * came (or the channel went inactive), the pending timeout is cancelled and the channel closed,
 * the close's outcome going to the listener.
 */
public class FutureCanceller implements FutureListenerRef<PendingFuture<NetworkChannel2>> {
    final DelayedClose close;
    /** Null when the close future was already done as the close began. */
    final ScheduledFuture2<?> timeoutFuture;

    FutureCanceller(DelayedClose close, ScheduledFuture2<?> timeoutFuture) {
        this.close = close;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public void operationComplete(PendingFuture<NetworkChannel2> future) {
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
        }
        close.owner.completeWith(close.context.close2(close.context.newPromise()), close.listener);
    }
}
