/*
 * Wraps a kqueue BSD socket as a channel that does no I/O itself: processMessage, connect3 and
 * doWrite all throw UnsupportedOperationException, and the remote address is null. It accepts only
 * CompatibleCallback messages, hands out a BufferedCopier bound to itself as its unsafe, and
 * reports one shared CapacityConfig. Subclasses must supply newBuffer.
 */
package app.support;

import io.netty.channel.kqueue.BsdSocket;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public abstract class AbstractBsdSocketChannel extends KQueueChannelBase implements
        DatagramChannelTask {

    /**
     * One instance shared by every channel of this class; config2 always returns this same object.
     */
    private static final CapacityConfig DEFAULT_CONFIG = new CapacityConfig(false, 16);


    public AbstractBsdSocketChannel(BsdSocket socket) {
        // The active flag is taken from the socket's state at construction time.
        this(socket, KQueueChannelBase.isSocketActive(socket));
    }


    public AbstractBsdSocketChannel(BsdSocket socket, boolean active) {
        super(null, socket, active);
    }


    public abstract NetworkChannel2 newBuffer(int first, byte[] last, int i, int depth) throws Exception;


    @Override
    public Object processMessage(final Object event) throws Exception {
        throw new UnsupportedOperationException();
    }


    @Override
    public boolean acceptsMessage(final Callback2 sharedKey) {
        return sharedKey instanceof CompatibleCallback;
    }


    @Override
    public boolean connect3(
            SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        throw new UnsupportedOperationException();
    }


    @Override
    public void doWrite(final ResultListener in) throws Exception {
        throw new UnsupportedOperationException();
    }


    @Override
    protected InetSocketAddress remoteAddress0() {
        return null;
    }


    @Override
    public ChannelUnsafe newUnsafe() {
        return new BufferedCopier(this);
    }


    @Override
    public CapacityConfig config2() {
        return DEFAULT_CONFIG;
    }
}
