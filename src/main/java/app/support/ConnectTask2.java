/*
 * Runnable capturing two dispatch events, a remote address and a promise; run passes only the
 * second event, the address and the promise to DispatchEvent.doBind, so the first event is held
 * but unused here.
 */
package app.support;

import java.net.SocketAddress;

public class ConnectTask2 implements Runnable {
    final DispatchEvent first;
    final DispatchEvent second;
    final SocketAddress remoteAddress;
    final ChannelPromise promise;

    ConnectTask2(
            DispatchEvent firstEvent, DispatchEvent secondEvent, SocketAddress address, ChannelPromise channelPromise) {
        this.first = firstEvent;
        this.second = secondEvent;
        this.remoteAddress = address;
        this.promise = channelPromise;
    }

    @Override
    public void run() {
        DispatchEvent.doBind(this.second, this.remoteAddress, this.promise);
    }
}
