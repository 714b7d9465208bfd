package app.support;

public final class PayloadFactory implements ChannelSupplier<ConnectionInfo> {
    /**
     * Package-private; each newChannel call returns a new NioSocketChannel.
     */
    PayloadFactory() {}

    @Override
    public ConnectionInfo newChannel() {
        return new NioSocketChannel();
    }
}
