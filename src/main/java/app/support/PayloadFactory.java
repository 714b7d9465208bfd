package app.support;

public final class PayloadFactory implements InstanceFactory<ConnectionInfo> {
    /**
     * Package-private; each create call returns a new NioSocketChannel.
     */
    PayloadFactory() {}

    @Override
    public ConnectionInfo create() {
        return new NioSocketChannel();
    }
}
