/*
 * Socket channel built on a BsdSocket. Every constructor creates its settings object right after
 * super, and newUnsafe supplies a KqueueSocketUnsafe. doConnect can send the first flushed buffer
 * together with the connect, falling back to the parent's connect otherwise.
 */
package app.support;

import io.netty.channel.kqueue.BsdSocket;
import io.netty.channel.socket.InternetProtocolFamily;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class KqueueSocketChannel extends AbstractSocketChannel implements ConnectionInfo {
    private final KqueueSocketChannelSettings config;

    public KqueueSocketChannel() {
        super(null, BsdSocket.k(), false);
        this.config = new KqueueSocketChannelSettings(this);
    }

    public KqueueSocketChannel(final int fd) {
        super(new BsdSocket(fd));
        this.config = new KqueueSocketChannelSettings(this);
    }

    KqueueSocketChannel(final BuilderContext parent, final BsdSocket fd, final InetSocketAddress remoteAddress) {
        super(parent, fd, remoteAddress);
        this.config = new KqueueSocketChannelSettings(this);
    }

    public KqueueSocketChannel(final InternetProtocolFamily protocol) {
        super(null, BsdSocket.b(protocol), false);
        this.config = new KqueueSocketChannelSettings(this);
    }

    @Override
    public ChannelUnsafe newUnsafe() {
        return new KqueueSocketUnsafe(this);
    }

    @Override
    public KqueueSocketChannelSettings allocator() {
        return this.config;
    }

    @Override
    public InetSocketAddress localAddress() {
        // Narrows the parent's address to InetSocketAddress; remoteAddress does the same.
        return (InetSocketAddress)super.localAddress();
    }

    @Override
    public InetSocketAddress remoteAddress() {
        return (InetSocketAddress)super.remoteAddress();
    }

    @Override
    public ParentChannel read2() {
        return (ParentChannel)super.read2();
    }

    @Override
    protected boolean doConnect(final SocketAddress local, final SocketAddress remote) throws Exception {
        // Fast-open path. It applies only when the first flushed message is a buffer with readable
        // bytes. Every other case falls through to the normal connect.
        if (this.config.isFastOpenConnect()) {
            final ResultListener outbound = this.unsafe().outboundBuffer();
            // Marks pending writes as flushed so that current() returns the first message to send.
            outbound.addFlush();
            final Object message = outbound.current();
            if (message instanceof ReferenceCountedBuffer2) {
                final ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2)message;
                if (buf.isReadable()) {
                    // Wraps a direct buffer from the configured allocator to hold the readable
                    // region for the native connect.
                    final IoVector splicer = new IoVector(this.config.getBufferAllocator().directBuffer());
                    try {
                        splicer.add(buf, buf.readerIndex(), buf.readableBytes());
                        // The result carries two things: its sign decides whether the connect
                        // counts as done (return value), and its magnitude is how many bytes leave
                        // the outbound buffer. For example, a result of -5 removes 5 bytes and
                        // returns false.
                        final int splicedIn = socket.connectWithData((InetSocketAddress)remote, (InetSocketAddress)local, splicer, true);
                        this.setWriteFilter(true);
                        outbound.removeBytes(Math.abs(splicedIn));
                        return splicedIn > 0;
                    }
                    finally {
                        // Releases the wrapper on every path, including when connectWithData
                        // throws.
                        splicer.release();
                    }
                }
            }
        }
        return super.doConnect(local, remote);
    }
}
