/*
 * Non-blocking UDT socket channel. Construction switches the channel to non-blocking mode and
 * builds its options from the socket's status, closing the channel if that fails. A connect binds
 * first, then either completes at once or registers OP_CONNECT interest, and doRead finishes the
 * pending connect and drops that interest. Each read call takes one message into a new buffer;
 * each write sends a whole message, sends nothing and returns false, or throws.
 */
package app.support;

import io.netty.channel.udt.UdtChannel;
import com.barchart.udt.TypeUDT;
import com.barchart.udt.nio.SocketChannelUDT;

import io.netty.channel.ChannelException;

import io.netty.util.internal.logging.InternalLogger;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.ScatteringByteChannel;
import java.nio.channels.SelectionKey;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.List;

@Deprecated
public class UdtSocketChannel extends AbstractChannelWriter implements UdtChannel {

    /**
     * Shared logger, used only to report a failed close during construction.
     */
    private static final InternalLogger LOG = LoggerFactory2
            .getLogger(UdtSocketChannel.class);   
    
    /**
     * Assume Datagram channel type.
     */
    public UdtSocketChannel() {
        this(TypeUDT.DATAGRAM);
    }

    /**
     * Set once in the constructor from the socket's status and returned by config(); writeBatch
     * reads its receive size and allocator.
     */
    private final BaseBuilderChain config;

    /**
     * One static instance shared by every channel of this class and returned by metadata().
     */
    private static final CapacityConfig SOCKET_TYPE_CONFIG = new CapacityConfig(false);

    public UdtSocketChannel(final BuilderContext parent,
            final SocketChannelUDT channelUDT) {
        super(parent, channelUDT, 1);  
       
        // success stays false until config is set, so the finally block closes the channel on any
        // exception before that point.
        boolean success = false;
        try {
            // Non-blocking mode comes first, because selector registration requires it.
            channelUDT.configureBlocking(false);
            // Status INIT or OPENED builds UdtOptions with true; every other status uses false.
            switch (channelUDT.socketUDT().status()) {
            case INIT:
            case OPENED:
                config = new UdtOptions(this, channelUDT, true);
                break;
            default:
                config = new UdtOptions(this, channelUDT, false);
                break;
            }
            success = true;
        } catch (final Exception e) {
            // Any exception is wrapped in a ChannelException; the finally block closes the channel
            // while it propagates.
            throw new ChannelException(
                    StringTable.decode(24027), e);
        } finally {
            if (!success) {
                try {
                    channelUDT.close();
                } catch (final Exception e3) {
                    // A failure to close is only logged, so the ChannelException from the first
                    // failure is the one that propagates.
                    LOG.warn(
                            StringTable.decode(24026), e3);
                }
            }
        }
    }

    public UdtSocketChannel(final TypeUDT type) {
        // Gets a new SocketChannelUDT of the given type from UdtProvider and passes it on with no
        // parent.
        this(UdtProvider.newSocketChannel(type));
    }

    public UdtSocketChannel(final SocketChannelUDT channelUDT) {
        this(null, channelUDT);
    }

    @Override
    protected boolean connect(final SocketAddress remoteAddress,
            SocketAddress localAddress) throws Exception {

        if (localAddress == null) {
            // Port 0 on the wildcard address lets the system pick an ephemeral local port.
            localAddress = new InetSocketAddress(0);
        }
        // Binding happens before the connect attempt on every call.
        doBind(localAddress);

        boolean success = false;
        try {
            final boolean connected = SocketUtils
                    .connectChannel(javaChannel(), remoteAddress);
            // A connect that has not completed yet ORs OP_CONNECT into the existing interest bits,
            // keeping any already set.
            if (!connected) {
                selectionKey().interestOps(
                        selectionKey().interestOps() | SelectionKey.OP_CONNECT);
            }
            success = true;
            return connected;
        } finally {
            // If connectChannel throws, success is still false, so the channel is closed through
            // cleanupConnect and the exception propagates.
            if (!success) {
                cleanupConnect();
            }
        }
    }

    @Override
    public void cleanupConnect() throws Exception {
        // Closes the whole channel; doDisconnect uses the same path.
        javaChannel().close();
    }

    @Override
    public CapacityConfig metadata() {
        return SOCKET_TYPE_CONFIG;
    }

    @Override
    protected SocketChannelUDT javaChannel() {
        return (SocketChannelUDT) super.javaChannel();
    }

    @Override
    public SocketAddress localAddress() {
        return javaChannel().socket().getLocalSocketAddress();
    }

    @Override
    public InetSocketAddress localInetAddress() {
        return (InetSocketAddress) super.localInetAddress();
    }

    @Override
    public BaseBuilderChain config() {
        return config;
    }

    @Override
    protected void doRead() throws Exception {

        // A false result from finishConnect throws Error, not an exception, so handlers that catch
        // Exception do not catch it.
        if (!javaChannel().finishConnect()) {
            throw new Error(
                StringTable.decode(24028));
        }

        // Clears only the OP_CONNECT bit with AND-NOT, leaving the other interest bits unchanged.
        selectionKey().interestOps(
                selectionKey().interestOps() & ~SelectionKey.OP_CONNECT);
    }

    @Override
    public InetSocketAddress remoteInetAddress() {
        return (InetSocketAddress) super.remoteInetAddress();
    }

    @Override
    public int writeBatch(final List<Object> buf) throws Exception {
        // Reads at most getReceiveSize bytes into a buffer allocated with exactly that size.
        final int max = config.getReceiveSize();
        final ReferenceCountedBuffer2 byteBuf = config.getAllocator().allocateBuffer(max);
        final int localReadAmount = byteBuf.writeFromChannel((ScatteringByteChannel) javaChannel(), max);
        // Zero or negative means nothing was read; the buffer is released so it does not leak, and
        // 0 messages are reported.
        if (localReadAmount <= 0) {
            byteBuf.release();
            return 0;
        }
        // A read that fills the whole buffer might not fit, so the buffer is released, the channel
        // closed and a ChannelException thrown. Example: with a receive size of 1024, a 1024-byte
        // read fails while a 1023-byte read succeeds.
        if (localReadAmount >= max) {
            byteBuf.release();
            javaChannel().close();
            throw new ChannelException(
                    StringTable.decode(24029));
        }
        // The WrappedBuffer in the output list now owns the buffer, and exactly one message is
        // reported.
        buf.add(new WrappedBuffer(byteBuf));
        return 1;
    }

    @Override
    public void doBind(final SocketAddress localAddress)
            throws Exception {
        final SocketChannelUDT ch = javaChannel();
        // Passes the local address to doConnect, which runs the privileged action on this channel.
        doConnect(ch, localAddress);
    }

    /**
     * Runs the privileged channel action for the given address and rethrows
     * its cause as an {@link IOException}.
     */
    private static void doConnect(final SocketChannelUDT channelUDT,
            final SocketAddress remoteAddress) throws IOException {
         try {
            AccessController.doPrivileged(new PrivilegedConnectAction(
                    channelUDT, remoteAddress));
        } catch (final PrivilegedActionException e) {
            throw (IOException) e.getCause();
        }

    }

    @Override
    protected boolean writeMessage(final Object msg,
            final ResultListener job) throws Exception {
        // msg must be a WrappedBuffer; any other type throws ClassCastException.
        final ReferenceCountedBuffer2 buf = ((WrappedBuffer) msg).content();

        final int length = buf.readableBytes();
        // An empty buffer counts as fully written without touching the channel.
        if (length == 0) {
            return true;
        }

        final long writtenBytes;
        // When readUnsignedMedium returns 1, the channel writes the single buffer from
        // asNioBuffer; otherwise it writes the array from nioBuffersAll.
        if (buf.readUnsignedMedium() == 1) {
            writtenBytes = javaChannel().write(buf.asNioBuffer());
        } else {
            writtenBytes = javaChannel().write(buf.nioBuffersAll());
        }
        // A partial write throws Error, so a message goes out whole or not at all. For example,
        // 200 bytes written out of 500 fails, while 0 written returns false to report no progress.
        if (writtenBytes > 0 && writtenBytes != length) {
            throw new Error(
                  StringTable.decode(24030));
        }
        return writtenBytes > 0;
    }

    @Override
    public SocketAddress remoteAddress() {
        return javaChannel().socket().getRemoteSocketAddress();
    }

    @Override
    public boolean isActive() {
        final SocketChannelUDT channelUDT = javaChannel();
        // Active means open with the connect finished; an open channel that is still connecting
        // reports false.
        return channelUDT.isOpen() && channelUDT.isConnectFinished();
    }

    @Override
    public void doDisconnect() throws Exception {
        cleanupConnect();
    }

  
}
