package app.support;


import java.net.SocketAddress;

/**
 * Deferred channel operation. The promise gets the result, and DEFAULT_LISTENER is attached after
 * the call.
 */
public final class ConnectTask4 implements Runnable {
    final SocketAddress localAddress;
    final NetworkChannel2 channel;
    final SocketAddress remoteAddress;
    final ChannelPromise promise;

    ConnectTask4(SocketAddress localAddress, NetworkChannel2 channel, SocketAddress remoteAddress, ChannelPromise promise) {
        this.localAddress = localAddress;
        this.channel = channel;
        this.remoteAddress = remoteAddress;
        this.promise = promise;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.channel.connect(this.remoteAddress, this.localAddress, this.promise);
        this.promise.addListener(CompletionListener2.DEFAULT_LISTENER);
    }
}
