/*
 * Datagram channel over a BSD Unix domain socket, built on KQueueDatagramChannelBase. Outbound
 * messages first pass through filterOutboundMessage, which accepts bare buffers or
 * address-carrying holders and swaps in a direct buffer whenever ChannelBufferUtil says a copy is
 * needed. doWriteMessage then unpacks the buffer and the optional peer address and picks one of
 * three socket send calls. doBind, doConnect and doClose maintain the volatile active, connected
 * and address fields read by isActive, isActive4, localSocketAddress and remoteSocketAddress, so
 * those report addresses only after a successful bind or connect and null again after close.
 */
package app.support;

import io.netty.channel.unix.DomainDatagramChannelConfig;
import io.netty.channel.kqueue.BsdSocket;
import io.netty.channel.unix.DomainSocketAddress;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public final class DomainSocketChannel2 extends KQueueDatagramChannelBase implements Destination {
    /**
     * Built once when the class loads, from decoded text and simple class names, and appended to
     * the message of the exception thrown for unsupported outbound types.
     */
    private static final String expectedTypes =
            EncodedStrings.decode(4565) + TypeNames.simpleClassName(DomainSocketPacket.class) + EncodedStrings.decode(4566) +
                    TypeNames.simpleClassName(DatagramHolder.class) + "<" +
                    TypeNames.simpleClassName(ReferenceCountedBuffer2.class) + EncodedStrings.decode(4566) +
                    TypeNames.simpleClassName(DomainSocketAddress.class) + EncodedStrings.decode(4567) +
                    TypeNames.simpleClassName(ReferenceCountedBuffer2.class) + ")";

    private final DomainDatagramChannelConfig config = new DomainDatagramChannelConfig(this);

    /**
     * Written by doConnect and doClose and read through isActive4; being volatile, a read on
     * another thread sees the latest write.
     */
    private volatile boolean connected;
    private volatile DomainSocketAddress localAddress;
    private volatile DomainSocketAddress remoteAddress;

    /**
     * Takes its socket from BsdSocket.l() and starts inactive, while the int constructor wraps an
     * existing descriptor and starts active.
     */
    public DomainSocketChannel2() {
        this(BsdSocket.l(), false);
    }

    public DomainSocketChannel2(int fd) {
        this(new BsdSocket(fd), true);
    }

    private DomainSocketChannel2(BsdSocket fd, boolean active) {
        super(null, fd, active);
    }

    @Override
    public DomainSocketAddress remoteAddress() {
        return (DomainSocketAddress) super.remoteAddress();
    }

    @Override
    public void doDisconnect() throws Exception {
        // Disconnecting closes the channel outright, so doClose also clears both addresses and
        // both flags.
        doClose();
    }

    @Override
    public boolean isActive() {
        // The && binds tighter than ||, so this is socket.al() && ((isActiveOnOpen &&
        // isRegistered) || active); a bound channel, or one built from a descriptor, counts as
        // active without the config flag.
        return socket.al() && (config.isActiveOnOpen() && isRegistered() || active);
    }

    @Override
    public Object filterOutboundMessage(Object msg) {
        // DomainSocketPacket is matched before the generic DatagramHolder branch, so when its
        // content must be copied it is rebuilt as a DomainSocketPacket rather than as a cwG.
        if (msg instanceof DomainSocketPacket) {
            cwG envelope = (DomainSocketPacket) msg;
            ReferenceCountedBuffer2 content = (ReferenceCountedBuffer2) envelope.content();
            return ChannelBufferUtil.isCopyNeeded(content) ?
                    new DomainSocketPacket(newDirectBuffer(envelope, content), (DomainSocketAddress) envelope.sender()) :
                    msg;
        }

        // A bare buffer passes through unchanged unless ChannelBufferUtil.isCopyNeeded asks for a
        // direct copy.
        if (msg instanceof ReferenceCountedBuffer2) {
            ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) msg;
            return ChannelBufferUtil.isCopyNeeded(buf) ? copyToDirectBuffer(buf) : msg;
        }
        if (msg instanceof DatagramHolder) {
            DatagramHolder holder = (DatagramHolder) msg;
            // A holder is accepted only with buffer content and a sender that is null or a
            // DomainSocketAddress; any other holder falls through to the exception below.
            if (holder.content() instanceof ReferenceCountedBuffer2 &&
                    (holder.sender() == null || holder.sender() instanceof DomainSocketAddress)) {
                ReferenceCountedBuffer2 buf = (ReferenceCountedBuffer2) holder.content();
                return ChannelBufferUtil.isCopyNeeded(buf) ?
                        new cwG<>(newDirectBuffer(holder, buf), (DomainSocketAddress) holder.sender()) : msg;
            }
        }

        throw new UnsupportedOperationException(
                EncodedStrings.decode(4568) + TypeNames.simpleClassName(msg) + expectedTypes);
    }

    @Override
    public void doBind(SocketAddress localAddress) throws Exception {
        // The address and the active flag are recorded only after the parent bind returns, so a
        // failed bind leaves both unchanged.
        super.doBind(localAddress);
        this.localAddress = (DomainSocketAddress) localAddress;
        active = true;
    }

    @Override
    public boolean doConnect(SocketAddress remoteAddress, SocketAddress localAddress) throws Exception {
        // State changes only when the parent reports success, and a null local address keeps any
        // address recorded by an earlier bind.
        if (super.doConnect(remoteAddress, localAddress)) {
            if (localAddress != null) {
                this.localAddress = (DomainSocketAddress) localAddress;
            }
            this.remoteAddress = (DomainSocketAddress) remoteAddress;
            connected = true;
            return true;
        }
        return false;
    }

    @Override
    public DomainSocketAddress localAddress() {
        return (DomainSocketAddress) super.localAddress();
    }

    public SocketPeerCredentials peerCredentials() throws IOException {
        return socket.a();
    }

    @Override
    public boolean doWriteMessage(Object msg) throws Exception {

        ReferenceCountedBuffer2 buf;
        DomainSocketAddress remoteAddress;
        if (msg instanceof DatagramHolder) {
            DatagramHolder packet = (DatagramHolder) msg;
            buf = (ReferenceCountedBuffer2) packet.content();
            remoteAddress = (DomainSocketAddress) packet.sender();
        } else {
            buf = (ReferenceCountedBuffer2) msg;
            remoteAddress = null;
        }

        // A buffer whose writerIndex is zero has nothing to send and is reported as handled by
        // returning true.
        int size = buf.writerIndex();
        if (size == 0) {
            return true;
        }

        long writtenBytes;
        // When isWritable holds, the long from peekLong goes to the socket as the address; when
        // readUnsignedMedium exceeds one, the buffer is added to an IoVectorArray and sent as a
        // vector; otherwise a single NIO view is sent.
        if (buf.isWritable()) {
            long memoryAddress = buf.peekLong();
            // Without a remote address the address-less send is used. Otherwise the path is passed
            // as bytes in CharsetCoders.charsetFour.
            if (remoteAddress == null) {
                writtenBytes = socket.d(memoryAddress, buf.writableOffset(), buf.capacityLimit());
            } else {
                writtenBytes = socket.a(memoryAddress, buf.writableOffset(), buf.capacityLimit(),
                        remoteAddress.path().getBytes(CharsetCoders.charsetFour));
            }
        } else if (buf.readUnsignedMedium() > 1) {
            // The cast requires eventLoop() to be a ChannelEventLoop; the array it returns is
            // filled with this one buffer, and its element count goes to the socket.
            IoVectorArray array = ((ChannelEventLoop) eventLoop())
                    .cleanArray();
            array.add(buf, buf.writableOffset(), buf.writerIndex());
            int cnt = array.count();
            if (remoteAddress == null) {
                writtenBytes = socket.a(array.memoryAddress(0), cnt);
            } else {
                writtenBytes = socket.a(array.memoryAddress(0), cnt,
                        remoteAddress.path().getBytes(CharsetCoders.charsetFour));
            }
        } else {
            ByteBuffer nioBuffer = buf.nioBuffer(buf.writableOffset(), buf.writerIndex());
            if (remoteAddress == null) {
                writtenBytes = socket.c(nioBuffer, nioBuffer.position(), nioBuffer.limit());
            } else {
                writtenBytes = socket.a(nioBuffer, nioBuffer.position(), nioBuffer.limit(),
                        remoteAddress.path().getBytes(CharsetCoders.charsetFour));
            }
        }
        // Only a positive byte count counts as written; zero or a negative count returns false.
        return writtenBytes > 0;
    }

    @Override
    public boolean isActive4() {
        // Reports the connected flag, which only doConnect sets and doClose clears.
        return connected;
    }

    @Override
    protected DomainSocketAddress localSocketAddress() {
        return localAddress;
    }

    @Override
    protected DomainSocketAddress remoteSocketAddress() {
        return remoteAddress;
    }


    @Override
    public ChannelIoHandler newIoHandler() {
        // Each call creates a new DomainSocketReadHandler bound to this channel.
        return new DomainSocketReadHandler(this);
    }

    @Override
    public DomainDatagramChannelConfig config() {
        return config;
    }

    @Override
    public QueryBuilder getPolicy() {
        // Returns the same config instance that config() returns.
        return config();
    }

    @Override
    public void doClose() throws Exception {
        // The parent close runs first and the fields are reset afterwards, so they stay set if the
        // parent close throws.
        super.doClose();
        active = false;
        connected = false;
        localAddress = null;
        remoteAddress = null;
    }
}
