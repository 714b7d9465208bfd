package app.support;

/**
 * The unsafe of {@link TcpSocketChannel} (netty's NioSocketChannel.NioSocketChannelUnsafe): the
 * byte channels' read loop of {@link StreamWriteTask}.
 */
final class TcpSocketUnsafe extends StreamWriteTask {

    TcpSocketUnsafe(TcpSocketChannel channel) {
        super(channel);
    }
}
