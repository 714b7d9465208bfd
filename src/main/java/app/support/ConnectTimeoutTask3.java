/*
 * Scheduled task that fails a still-pending connect once its timeout elapses and then closes the
 * owning channel.
 */
package app.support;

import io.netty.channel.ConnectTimeoutException;

import java.net.SocketAddress;

public class ConnectTimeoutTask3 implements Runnable {
    final ChannelUnsafe owner;
    final int timeoutMillis;
    final SocketAddress remoteAddress;

    ConnectTimeoutTask3(ChannelUnsafe enclosing, int timeout, SocketAddress lRemoteAddress) {
        this.owner = enclosing;
        this.timeoutMillis = timeout;
        this.remoteAddress = lRemoteAddress;
    }

    @Override
    public void run() {
        ChannelPromise connectPromise = this.owner.connectState.connectFuture;
        // Close runs only if this task's tryFailure wins; a connect already done or cleared to
        // null leaves everything alone. The message joins the timeout in milliseconds with the
        // remote address.
        if (connectPromise != null && !connectPromise.isDone() && connectPromise.tryFailure(
                new ConnectTimeoutException(
                        StringTable.decode(53051) + this.timeoutMillis + StringTable.decode(53052) + this.remoteAddress))) {
            this.owner.close(this.owner.voidPromise());
        }
    }
}
