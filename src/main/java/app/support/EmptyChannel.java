/*
 * Channel with no parent that is never open or active, has no local or remote address, and throws
 * UnsupportedOperationException from every write, bind, close, disconnect and read-start call. All
 * instances share one static CapacityConfig built with false, while each instance owns its own
 * ChannelOptions returned from allocator().
 */
package app.support;

import java.net.SocketAddress;

public final class EmptyChannel extends BaseChannel {
    /**
     * Static, so every EmptyChannel returns the same config object.
     */
    private static final CapacityConfig emptyOptions = new CapacityConfig(false);
    /**
     * Built per instance and bound to this channel.
     */
    private final Codec config = new ChannelOptions(EmptyChannel.this);

    public EmptyChannel() {
        super(null);
    }

    @Override
    public AbstractChannelUnsafe newUnsafe() {
        // Each call creates a new handler bound to this channel.
        return new UnsupportedConnectHandler(EmptyChannel.this);
    }

    @Override
    public Codec allocator() {
        return this.config;
    }

    @Override
    public CapacityConfig config() {
        return emptyOptions;
    }

    @Override
    public SocketAddress remoteAddress0() {
        return null;
    }

    @Override
    public SocketAddress localAddress0() {
        return null;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    /**
     * Returns false for every loop passed in.
     */
    @Override
    public boolean isCompatible(BufferProvider registeredEventLoop) {
        return false;
    }

    @Override
    public void doWrite(OutboundBuffer promise) {
        // Every I/O hook below throws instead of doing work.
        throw new UnsupportedOperationException();
    }

    @Override
    public void doBind(SocketAddress localAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void doClose() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void doDisconnect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void doBeginRead() {
        throw new UnsupportedOperationException();
    }
}
