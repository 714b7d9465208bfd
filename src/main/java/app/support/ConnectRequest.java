/*
 * Listener2 that gets a ChannelFutureExt from DnsResolver for a bootstrap and remote address when
 * it is built. onEvent returns that same future for any promise, and onComplete deregisters the
 * future's channel.
 */
package app.support;

import java.net.SocketAddress;

public final class ConnectRequest
        implements Listener2 {

    private final ChannelFutureExt future;

    ConnectRequest(SocketClientBootstrap repository, SocketAddress remote) {
        this.future = DnsResolver.access$5100(repository, remote);
    }

    @Override
    public <T> ChannelFutureExt onEvent(PendingFuture<T> promise) {
        return future;
    }

    @Override
    public void onComplete() {
        future.channel().deregister();
    }
}
