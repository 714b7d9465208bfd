package app.support;

public final class PayloadFactory implements ChannelSupplier<TcpSocketChannel> {
    /**
     * Package-private; each newChannel call returns a new TcpSocketChannel.
     */
    PayloadFactory() {}

    @Override
    public TcpSocketChannel newChannel() {
        return new TcpSocketChannel();
    }
}
