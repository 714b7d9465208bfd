package app.support;

import io.netty.channel.ChannelException;

import java.net.SocketException;
import java.nio.channels.SocketChannel;

/**
 * The NIO socket channel's config (netty's NioSocketChannel.NioSocketChannelConfig), written from
 * {@link TcpSocketChannel}'s calls: on top of the channel options it keeps the most bytes one
 * gathering write takes ({@link #guess()}, netty's getMaxBytesPerGatheringWrite, set through
 * {@link #resize(int)}), which starts at twice the socket's send buffer size.
 */
final class AdaptiveAllocHandle extends ChannelOptions {
    private final SocketChannel javaChannel;
    private volatile int maxBytesPerGatheringWrite = Integer.MAX_VALUE;

    /** The channel comes twice, as the options' channel and as the socket channel (one object). */
    AdaptiveAllocHandle(NetworkChannel2 channel, ChannelState socketChannel, SocketChannel javaChannel) {
        super(channel);
        this.javaChannel = javaChannel;
        calculateMaxBytesPerGatheringWrite();
    }

    int guess() {
        return maxBytesPerGatheringWrite;
    }

    void resize(int maxBytesPerGatheringWrite) {
        this.maxBytesPerGatheringWrite = maxBytesPerGatheringWrite;
    }

    /** The socket's SO_LINGER seconds (netty's getSoLinger), as {@link LazyExecutorProvider} reads it. */
    int availableSpace() {
        try {
            return javaChannel.socket().getSoLinger();
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
    }

    private void calculateMaxBytesPerGatheringWrite() {
        int newSendBufferSize;
        try {
            newSendBufferSize = javaChannel.socket().getSendBufferSize() << 1;
        } catch (SocketException e) {
            throw new ChannelException(e);
        }
        // The shift overflows for send buffers of 1 GiB and more: the limit then stays unbounded.
        if (newSendBufferSize > 0) {
            resize(newSendBufferSize);
        }
    }
}
