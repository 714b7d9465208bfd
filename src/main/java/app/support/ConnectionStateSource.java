package app.support;

/**
 * Tells whether a channel is still fit for use; the answer comes as a future.
 */
public interface ConnectionStateSource {
    /** Healthy while the channel is registered (netty's ChannelHealthChecker.ACTIVE). */
    ConnectionStateSource ACTIVE = new ConnectedStateProvider();

    PendingFuture<Boolean> checkState(NetworkChannel2 channel);
}
