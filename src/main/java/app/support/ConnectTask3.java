/*
 * Captures the arguments of a connect call so that it can run later. When run, it passes the
 * remote address, the local address and the promise, in that order, to channelB's invokeConnect.
 */
package app.support;

import java.net.SocketAddress;

public class ConnectTask3 implements Runnable {

    final DispatchEvent channelA;
    final DispatchEvent channelB;
    final SocketAddress remoteAddress;
    final SocketAddress localAddress;
    final ChannelPromise promise;

    ConnectTask3(DispatchEvent channelA, DispatchEvent channelB, SocketAddress remoteAddress,
                 SocketAddress localAddress, ChannelPromise promise) {
        this.channelA = channelA;
        this.channelB = channelB;
        this.remoteAddress = remoteAddress;
        this.localAddress = localAddress;
        this.promise = promise;
    }

    @Override
    public void run() {
        this.channelB.invokeConnect(this.remoteAddress, this.localAddress, this.promise);
    }
}
