package app.support;

import java.net.SocketAddress;

/**
 * The embedded channel's unsafe (netty's EmbeddedChannel.EmbeddedUnsafe): a connect succeeds at
 * once, as there is no peer. {@link #wrapped} is what the channel hands out as its unsafe.
 */
final class ChannelDelegate extends AbstractChannelUnsafe {

    final EncoderConfig channel;

    final CountingChannel wrapped = new CountingChannel(this);

    ChannelDelegate(EncoderConfig channel) {
        super(channel);
        this.channel = channel;
    }

    @Override
    public void connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        safeSetSuccess(promise);
    }
}
