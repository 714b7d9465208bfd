/*
 * Datagram channel over a Unix domain socket driven by epoll. Outbound messages are first
 * normalized by filterOutboundMessage into direct-buffer forms. doWrite then drains the outbound
 * queue by handing each message to doWriteMessage, which picks a native send call based on the
 * buffer's memory layout and on whether a destination path is given. Bind and connect record the
 * local and remote DomainSocketAddress in volatile fields and set the flags; doDisconnect, which
 * doClose also calls, clears them. EPOLLOUT interest is set only while messages remain queued
 * after a write pass.
 */
package app.support;

import io.netty.channel.unix.IovArray;
import io.netty.channel.epoll.LinuxSocket;
import io.netty.channel.epoll.Native;
import io.netty.channel.unix.DomainSocketAddress;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public final class EpollDomainSocketChannel extends AbstractEpollChannel implements Destination {
    /**
     * A single static object shared by all instances and returned from config2.
     */
    private static final CapacityConfig capacityConfig = new CapacityConfig(true, 16);
    /**
     * Built once in the static block from the simple names of the packet, envelope, buffer and
     * address types. It is appended to the UnsupportedOperationException message in
     * filterOutboundMessage.
     */
    private static final String description;
    private final EpollSocketConfig config;
    /**
     * Set only by a successful connect2, cleared by doDisconnect, and reported by isActive4.
     */
    private volatile boolean connected;
    private volatile DomainSocketAddress localAddress2;
    private volatile DomainSocketAddress remoteAddress3;

    static {
        description = StringTable.decode(0xD06A) + TypeNames.simpleClassName(DomainSocketPacket.class) + StringTable.decode(0xD06B) + TypeNames.simpleClassName(AddressedMessage.class) + "<" + TypeNames.simpleClassName(ByteBuf.class) + StringTable.decode(0xD06B) + TypeNames.simpleClassName(DomainSocketAddress.class) + StringTable.decode(0xD06C) + TypeNames.simpleClassName(ByteBuf.class) + ")";
    }

    public EpollDomainSocketChannel() {
        // Opens a new datagram-mode domain socket with the active flag false.
        this(LinuxSocket.newSocketDomainDgram(), false);
    }

    public EpollDomainSocketChannel(int fd) {
        // Wraps an existing file descriptor and passes true for the active flag.
        this(new LinuxSocket(fd), true);
    }

    private EpollDomainSocketChannel(LinuxSocket fd, boolean active) {
        super(null, fd, active);
        // The config is assigned only after the superclass constructor returns, so any code run
        // during that constructor sees config as null.
        this.config = new EpollSocketConfig(this);
    }

    /**
     * Returns true when bytes were sent and false when the socket took none, so the caller can
     * retry. An empty buffer counts as sent without any native call.
     */
    private boolean doWriteMessage(Object msg) throws Exception {
        DomainSocketAddress remoteAddress;
        ByteBuf data;
        // An envelope supplies both the payload and the destination. A bare ByteBuf leaves
        // remoteAddress null and uses the non-addressed send calls.
        if (msg instanceof AddressedMessage) {
            AddressedMessage envelope = (AddressedMessage) msg;
            data = (ByteBuf) envelope.content();
            remoteAddress = (DomainSocketAddress) envelope.sender();
        } else {
            data = (ByteBuf) msg;
            remoteAddress = null;
        }
        long writtenBytes;
        if (data.readableBytes() == 0) {
            // no need to write empty buffer
            return true;
        }
        // When the buffer exposes a native memory address, that address is passed with the reader
        // and writer indexes, with no NIO view involved.
        if (data.hasMemoryAddress()) {
            long res = data.memoryAddress();
            if (remoteAddress == null) {
                writtenBytes = socket.sendAddress(res, data.readerIndex(), data.writerIndex());
            } else {
                // The destination path is encoded to bytes with CharsetCoders.charsetFour for the
                // native send call.
                writtenBytes = socket
                        .sendToAddressDomainSocket(res, data.readerIndex(), data.writerIndex(), remoteAddress.path().getBytes(CharsetCoders.charsetFour));
            }
        } else if (data.nioBufferCount() > 1) {
            // A buffer backed by several NIO buffers is gathered into an IovArray taken from the
            // event loop and sent with one vectored call. The cast requires the channel to be
            // registered on an EpollEventLoop.
            IovArray array = ((EpollEventLoop) eventLoop()).cleanIovArray();
            array.add(data, data.readerIndex(), data.readableBytes());
            // cnt is the number of entries the readable bytes were split into, passed along with
            // the array's base address.
            int cnt = array.count();

            if (remoteAddress == null) {
                writtenBytes = socket.writevAddresses(array.memoryAddress(0), cnt);
            } else {
                writtenBytes = socket
                        .sendToAddressesDomainSocket(array.memoryAddress(0), cnt, remoteAddress.path().getBytes(CharsetCoders.charsetFour));
            }
        } else {
            // Single-region case: an NIO view over exactly the readable bytes is sent using its
            // position and limit.
            ByteBuffer nioData = data.internalNioBuffer(data.readerIndex(), data.readableBytes());
            if (remoteAddress == null) {
                writtenBytes = socket.send(nioData, nioData.position(), nioData.limit());
            } else {
                writtenBytes = socket
                        .sendToDomainSocket(nioData, nioData.position(), nioData.limit(), remoteAddress.path().getBytes(CharsetCoders.charsetFour));
            }
        }
        // Zero bytes written reports failure, which makes doWrite try again up to its spin count.
        return writtenBytes > 0;
    }

    @Override
    protected DomainSocketAddress localAddress0() {
        return this.localAddress2;
    }

    @Override
    public DomainSocketAddress remoteAddress() {
        return (DomainSocketAddress) super.remoteAddress();
    }

    @Override
    public void doClose() throws Exception {
        doDisconnect();
    }

    @Override
    public boolean isActive() {
        // The channel is active when the socket is open and either the active flag is set or
        // isAutoRead2 is true while the channel is registered. && binds tighter than ||.
        return socket.isOpen() &&
                (config.isAutoRead2() && isRegistered() || active);
    }

    @Override
    public Object filterOutboundMessage(Object msg) {
        // Each accepted form is returned unchanged unless BufferChecks.isCopyNeeded reports that
        // its buffer needs copying. In that case the content is copied into a buffer from
        // newDirectBuffer and rewrapped with the same sender.
        if (msg instanceof DomainSocketPacket) {
            AddressedMessage2 packet = (DomainSocketPacket) msg;
            ByteBuf content = (ByteBuf) packet.content();
            return BufferChecks.isCopyNeeded(content)
                    ? new DomainSocketPacket(newDirectBuffer(packet, content), (DomainSocketAddress) packet.sender())
                    : msg;
        }

        if (msg instanceof ByteBuf) {
            ByteBuf buf = (ByteBuf) msg;
            return BufferChecks.isCopyNeeded(buf) ? newDirectBuffer(buf) : buf;
        }

        // A generic envelope is accepted only with ByteBuf content and a sender that is null or a
        // DomainSocketAddress. These are exactly the casts doWriteMessage performs.
        if (msg instanceof AddressedMessage) {
            AddressedMessage envelope = (AddressedMessage) msg;
            if (envelope.content() instanceof ByteBuf &&
                    (envelope.sender() == null || envelope.sender() instanceof DomainSocketAddress)) {

                ByteBuf content = (ByteBuf) envelope.content();
                return BufferChecks.isCopyNeeded(content)
                        ? new AddressedMessage2<>(newDirectBuffer(envelope, content), (DomainSocketAddress) envelope.sender())
                        : envelope;
            }
        }

        // Any other message, including envelopes with other content or address types, is refused
        // with a message naming its type and the accepted types.
        throw new UnsupportedOperationException(StringTable.decode(0xD06D) + TypeNames.simpleClassName(msg) + description);
    }

    @Override
    public void doBind(SocketAddress localAddress) throws Exception {
        super.doBind(localAddress);
        // These assignments run only after super.doBind returns, so a bind that throws leaves the
        // previous local address and active flag in place.
        localAddress2 = (DomainSocketAddress) localAddress;
        active = true;
    }

    @Override
    public boolean connect2(SocketAddress localAddress, SocketAddress remoteAddress) throws Exception {
        // Addresses are recorded only when the superclass reports success. A null argument keeps
        // that field's previous value, while connected is still set.
        if (super.connect2(localAddress, remoteAddress)) {
            if (remoteAddress != null) {
                remoteAddress3 = (DomainSocketAddress) remoteAddress;
            }
            if (localAddress != null) {
                this.localAddress2 = (DomainSocketAddress) localAddress;
            }

            connected = true;
            return true;
        }
        return false;
    }

    @Override
    public ConnectableChannelUnsafe newUnsafe() {
        // The channel's unsafe is an EpollDomainDatagramReader bound to this channel.
        return new EpollDomainDatagramReader(this);
    }

    @Override
    public DomainSocketAddress localAddress() {
        return (DomainSocketAddress) super.localAddress();
    }

    @Override
    public EpollSocketConfig allocator() {
        return config;
    }

    @Override
    public void doWrite(ResultListener in) throws Exception {
        // Caps how many messages one call handles. Each successful send and each IOException uses
        // up one unit.
        int maxMessagesPerWrite = maxMessagesPerWrite();
        while (maxMessagesPerWrite > 0) {
            Object msg = in.current();
            // A null current message means the outbound queue is empty.
            if (msg == null) {
                break;
            }

            try {
                boolean done = false;
                // Each message gets up to getSpinCount attempts. For example, with a spin count of
                // 3 and a socket that takes zero bytes every time, three attempts run and then the
                // pass stops with the message still queued.
                for (int i = allocator().getSpinCount(); i > 0; --i) {
                    if (doWriteMessage(msg)) {
                        done = true;
                        break;
                    }
                }

                if (done) {
                    in.remove();
                    maxMessagesPerWrite--;
                } else {
                    // A message the socket would not take ends the pass and stays at the head of
                    // the queue.
                    break;
                }
            } catch (IOException e) {
                // An I/O error is reported through in.fail for the current message, and the loop
                // continues while the cap lasts.
                maxMessagesPerWrite--;
                in.fail(e);
            }
        }

        // EPOLLOUT interest is cleared once nothing is queued and set while messages remain. This
        // lets the event loop signal when the socket becomes writable for the leftovers.
        if (in.isEmpty()) {
            clearFlag(Native.EPOLLOUT);
        } else {
            setFlag(Native.EPOLLOUT);
        }
    }

    @Override
    public void doDisconnect() throws Exception {
        // The fields are reset only after super.doDisconnect returns, so if it throws they keep
        // their values.
        super.doDisconnect();
        active = false;
        connected = false;
        remoteAddress3 = null;
        localAddress2 = null;
    }

    @Override
    public boolean isActive4() {
        return connected;
    }

    @Override
    public CapacityConfig config2() {
        return capacityConfig;
    }

    @Override
    protected DomainSocketAddress remoteAddress0() {
        return remoteAddress3;
    }

    public ChannelTarget newSpliceSocket() throws IOException {
        // Returns the peer credentials reported by the socket.
        return socket.getPeerCredentials();
    }

    @Override
    public QueryBuilder getPolicy() {
        // Returns the same config object as allocator.
        return allocator();
    }
}
