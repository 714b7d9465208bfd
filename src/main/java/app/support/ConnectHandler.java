/*
 * A channel unsafe that connects synchronously through the channel. It completes the promise and
 * fires channel-active on the pipeline from channel.metadata() when the connect makes the channel
 * active.
 */
package app.support;

import io.netty.channel.ChannelMetadata;
import java.net.SocketAddress;

public final class ConnectHandler extends AbstractChannelUnsafe {
    final NetworkChannel2 channel;

    ConnectHandler(NetworkChannel2 channel) {
        super(channel);
        this.channel = channel;
    }

    @Override
    public void connect(final SocketAddress remoteAddress, final SocketAddress localAddress, final ChannelPromise promise) {
        // Returns without connecting if the promise cannot be made uncancellable or if
        // validatePromise rejects it.
        if (!promise.setUncancellable() || !validatePromise(promise)) {
            return;
        }

        try {
            // Activity is sampled before and after connect. Channel-active then fires only on
            // a false-to-true change, after the promise succeeds.
            boolean wasActive = channel.isActive();

            channel.connect(remoteAddress, localAddress);

            boolean active = channel.isActive();

            safeSetSuccess(promise);
            if (!wasActive && active) {
                Pipeline metadata = channel.metadata();
                metadata.fireChannelActive();
            }
        } catch (Throwable t) {
            // The failure is annotated with the remote address before the promise fails, and then
            // the channel is closed.
            failPromise(promise, annotateException(t, remoteAddress));
            closeOnFailure();
        }
    }


}
