package app.support;

/**
 * Tells whether a channel is still fit for use; the answer comes as a future.
 */
public interface ConnectionStateSource {
    PendingFuture<Boolean> checkState(NetworkChannel2 channel);
}
