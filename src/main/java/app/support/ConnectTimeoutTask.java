/*
 * Scheduled task that fails a connect still pending after the timeout. It fails the promise with a
 * ConnectTimeoutException whose message combines decoded table text, the timeout in milliseconds
 * and the remote address, then force-closes the channel.
 */
package app.support;

import io.netty.channel.ConnectTimeoutException;

import java.net.SocketAddress;

public class ConnectTimeoutTask implements Runnable {
    final ConnectableChannelUnsafe owner;
    final int timeoutMillis;
    final SocketAddress remoteAddress;

    ConnectTimeoutTask(ConnectableChannelUnsafe unsafe, int connectTimeoutMillis,
                       SocketAddress remoteAddress) {
        owner = unsafe;
        timeoutMillis = connectTimeoutMillis;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public void run() {
        ChannelPromise connectPromise = owner.channel.connectPromise;
        // Check if connectPromise has not been completed yet.
        if (connectPromise != null && !connectPromise.isDone()
                && connectPromise.tryFailure(new ConnectTimeoutException(
                StringTable.decode(60968) + timeoutMillis + StringTable.decode(60969) + remoteAddress))) {
            owner.closeForcibly(owner.voidPromise());
        }
    }
}
