/*
 * Scheduled task that fails a still-pending connect promise with a ConnectTimeoutException naming
 * the timeout and the remote address, then force-closes the owner.
 */
package app.support;

import io.netty.channel.ConnectTimeoutException;

import java.net.SocketAddress;

public class ConnectTimeoutTask2 implements Runnable {
    final WriteTask owner;
    final int timeoutMillis;
    final SocketAddress remoteAddress;

    ConnectTimeoutTask2(WriteTask owner, int timeoutMillis, SocketAddress remoteAddress) {
        this.owner = owner;
        this.timeoutMillis = timeoutMillis;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public void run() {
        ChannelPromise promise = this.owner.connectState.connectPromise;
        // tryFailure returns false if the promise was completed concurrently, so the channel is
        // closed only when this task itself failed it.
        if (promise != null && !promise.isDone() && promise.tryFailure(new ConnectTimeoutException(StringTable.decode(12548) + this.timeoutMillis + StringTable.decode(12549) + this.remoteAddress))) {
            this.owner.closeForcibly(this.owner.voidPromise());
        }
    }
}
