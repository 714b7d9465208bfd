/*
 * Connect logic for a LocalChannel: once the promise is uncancellable and valid, it rejects an
 * already-connected channel, records the promise, binds a local address when needed, looks up the
 * remote address in LocalChannelRegistry and, if a LocalChannel2 is bound there, stores the peer
 * returned by its writeInternal.
 */
package app.support;

import app.support.aHf;

import io.netty.channel.local.LocalAddress;

import java.net.ConnectException;
import java.net.SocketAddress;
import java.nio.channels.AlreadyConnectedException;
import java.nio.channels.ConnectionPendingException;

public class ConnectUnsafe extends AbstractChannelUnsafe {

    final LocalChannel channel;

    ConnectUnsafe(LocalChannel channel) {
        super(channel);
        this.channel = channel;
    }

    @Override
    public void connect(SocketAddress socketAddress, SocketAddress socketAddress1, ChannelPromise channelPromise) {
        if (channelPromise.setUncancellable() && this.validatePromise(channelPromise)) {
            // Already connected: the promise fails and the same exception is fired through
            // metadata(); no close is attempted.
            if (this.channel.state == LocalChannel.State.CONNECTED) {
                AlreadyConnectedException exception = new AlreadyConnectedException();
                this.failPromise(channelPromise, exception);
                this.channel.metadata().fireException(exception);
            } else {
                // A set closeFuture means a connect is already under way, so a second call throws
                // instead of failing its own promise.
                if (this.channel.closeFuture != null) {
                    throw new ConnectionPendingException();
                }

                this.channel.closeFuture = channelPromise;
                // An unbound channel with no local address gets one from
                // LocalChannelRegistry.addressOf.
                if (this.channel.state != LocalChannel.State.BOUND && socketAddress1 == null) {
                    socketAddress1 = LocalChannelRegistry.addressOf(this.channel);
                }

                if (socketAddress1 != null) {
                    try {
                        this.channel.doBind(socketAddress1);
                    } catch (Throwable e) {
                        this.failPromise(channelPromise, e);
                        this.closeForcibly(this.voidPromise());
                        return;
                    }
                }

                NetworkChannel2 boundChannel = LocalChannelRegistry.get(socketAddress);
                // Anything other than a LocalChannel2 at the remote address, including null, fails
                // the promise with a ConnectException carrying the address and closes the channel.
                if (!(boundChannel instanceof LocalChannel2)) {
                    this.failPromise(channelPromise, new ConnectException(aHf.a(4025) + socketAddress));
                    this.closeForcibly(this.voidPromise());
                    return;
                }

                LocalChannel2 peerChannel = (LocalChannel2) boundChannel;
                LocalChannel localChannel = this.channel;
                localChannel.peer = peerChannel.writeInternal(localChannel);
            }

        }
    }
}
