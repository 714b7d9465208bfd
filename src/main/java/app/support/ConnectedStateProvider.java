/*
 * Reports whether a channel is registered, as an already-succeeded future from that channel's
 * event loop.
 */
package app.support;

public final class ConnectedStateProvider implements ConnectionStateSource {

    ConnectedStateProvider() {
    }

    @Override
    public PendingFuture<Boolean> checkState(NetworkChannel2 channel) {
        return channel.eventLoop().newSucceededFuture(channel.isRegistered() ? Boolean.TRUE : Boolean.FALSE);
    }
}
