/*
 * Adapts a Linux epoll socket to the channel types of this package without implementing
 * connecting, event processing or message filtering. Those three methods throw
 * UnsupportedOperationException. Subclasses only have to supply doWriteBytes. The constructors
 * differ in how the active flag reaches the superclass: a raw descriptor is wrapped as inactive,
 * and a given LinuxSocket gets its flag from apR.a unless one is passed in.
 */
package app.support;

import io.netty.channel.epoll.LinuxSocket;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public abstract class AbstractEpollSocket extends apR implements DatagramChannelTask {
    /**
     * Built once and returned by config2 for every instance of every subclass.
     */
    private static final CapacityConfig DEFAULT_CONFIG = new CapacityConfig(false, 16);

    public AbstractEpollSocket(int fd) {
        // A bare descriptor is wrapped in a new LinuxSocket and always starts with active set to
        // false.
        this(new LinuxSocket(fd), false);
    }

    public AbstractEpollSocket(LinuxSocket linuxSocket) {
        // The active flag is computed by apR.a from the same socket that is handed to the
        // superclass.
        this(linuxSocket, apR.a(linuxSocket));
    }

    public AbstractEpollSocket(LinuxSocket linuxSocket, boolean active) {
        super(null, linuxSocket, active);
    }

    /**
     * The one abstract operation subclasses implement: write length bytes of the array, starting
     * at offset, to the given descriptor.
     */
    public abstract NetworkChannel2 doWriteBytes(int fd, byte[] bytes, int offset, int length) throws Exception;

    @Override
    public Object filterMessage(Object msg) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCompatible(BufferProvider provider) {
        // Only EpollBufferProvider instances are accepted; any other provider, and null, gives
        // false, since instanceof is false for null.
        return provider instanceof EpollBufferProvider;
    }

    @Override
    public boolean connect2(SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public ConnectableChannelUnsafe newUnsafe() {
        return new EpollSocketUnsafe(this);
    }

    @Override
    public void processEvent(ResultListener resultListener) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    protected InetSocketAddress localAddressInternal() {
        // Always null, so callers of this hook get no local address from this class.
        return null;
    }

    @Override
    public CapacityConfig config2() {
        return DEFAULT_CONFIG;
    }
}
