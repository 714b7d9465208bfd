package app.support;

import io.netty.channel.ChannelId;
import io.netty.channel.DefaultChannelId;
import io.netty.util.internal.logging.InternalLogger;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The channel base (netty's AbstractChannel), written from its callers ({@link VoidPromise},
 * {@link AbstractChannelUnsafe}): it owns the channel's id, its unsafe, its pipeline
 * {@link ClientConnection}, its void promise and close future and its attributes, and sends every
 * outbound operation through the pipeline's tail. The state the unsafe keeps on it (registration,
 * close, cached addresses) is held in the fields that class reads; the transport supplies the
 * do* hooks and {@link #doWrite}, which drains the unsafe's {@link OutboundBuffer}. The writability
 * queries read that buffer, which keeps no water marks: {@link #bytesSent()} (bytes before
 * unwritable) is unbounded while it is writable, {@link #bytesRead()} (bytes before writable) is
 * what it holds while it is not.
 */
public abstract class BaseChannel implements NetworkChannel2 {

    static final InternalLogger logger = LoggerFactory2.getLogger(BaseChannel.class);

    private final NetworkChannel2 parent;
    private final ChannelId id;
    private final ChannelHandle unsafe;
    final ClientConnection pipeline;
    final VoidPromise voidPromise = new VoidPromise(this);
    final CloseFuture closeFuture = new CloseFuture(this);
    private final ConcurrentMap<TypedKey2<?>, Attribute<?>> attributes = new ConcurrentHashMap<>();

    volatile SocketAddress cachedLocalAddress;
    volatile SocketAddress cachedRemoteAddress;
    volatile BufferProvider registeredLoop;
    volatile boolean registered;
    boolean closeInitiated;
    Throwable closeCause;

    protected BaseChannel(NetworkChannel2 parent) {
        this(parent, DefaultChannelId.newInstance());
    }

    /** A channel with the given id (netty's AbstractChannel(Channel, ChannelId)). */
    protected BaseChannel(NetworkChannel2 parent, ChannelId id) {
        this.parent = parent;
        this.id = id;
        unsafe = newUnsafe();
        pipeline = newChannelPipeline();
    }

    protected abstract ChannelHandle newUnsafe();

    /** The channel's pipeline; a transport may return its own subclass. */
    protected ClientConnection newChannelPipeline() {
        return new ClientConnection(this);
    }

    /**
     * At most how many messages one doWrite writes (netty's maxMessagesPerWrite): ChannelOptions
     * keeps it, Integer.MAX_VALUE by default; a config of another kind leaves it unbounded.
     */
    protected final int maxMessagesPerWrite() {
        Codec config = allocator();
        if (config instanceof ChannelOptions) {
            return ((ChannelOptions) config).getMaxMessagesPerWrite();
        }
        return Integer.MAX_VALUE;
    }

    /** Whether the channel can be registered with the given event loop. */
    protected abstract boolean isCompatible(BufferProvider loop);

    protected void doRegister() throws Exception {
    }

    protected abstract void doBind(SocketAddress localAddress) throws Exception;

    protected abstract void doDisconnect() throws Exception;

    protected abstract void doClose() throws Exception;

    protected void doShutdownOutput() throws Exception {
        doClose();
    }

    protected void doDeregister() throws Exception {
    }

    /** Fails and forgets a pending connect when the channel closes; the NIO channels keep one. */
    protected void cleanupConnect() throws Exception {
    }

    protected abstract void doBeginRead() throws Exception;

    /** Writes the flushed messages of the outbound buffer, as far as the transport can. */
    protected abstract void doWrite(OutboundBuffer in) throws Exception;

    /** Lets the transport turn a written message into what it can write, or refuse it. */
    protected Object filterOutboundMessage(Object msg) throws Exception {
        return msg;
    }

    protected abstract SocketAddress localAddress0();

    protected abstract SocketAddress remoteAddress0();

    @Override
    public final ChannelId id() {
        return id;
    }

    /** The parent channel (an accepted channel's server channel), or null. */
    @Override
    public NetworkChannel2 next() {
        return parent;
    }

    /**
     * The parent channel again, under the name the socket channels narrow to the type of their
     * server channel (netty's SocketChannel.parent()); typed Object, as those server-channel types
     * are marker interfaces, not channels.
     */
    public Object read2() {
        return parent;
    }

    @Override
    public BufferProvider eventLoop() {
        BufferProvider loop = registeredLoop;
        if (loop == null) {
            throw new IllegalStateException("channel not registered to an event loop");
        }
        return loop;
    }

    @Override
    public boolean isRegistered() {
        return registered;
    }

    @Override
    public Pipeline metadata() {
        return pipeline;
    }

    /** The allocator, from the channel's config. */
    @Override
    public Allocator pipeline() {
        return allocator().getAllocator();
    }

    @Override
    public ChannelHandle unsafe() {
        return unsafe;
    }

    /** The future that completes when the channel is closed. */
    @Override
    public ChannelFutureExt recvBufAllocator() {
        return closeFuture;
    }

    @Override
    public SocketAddress localAddress() {
        SocketAddress address = cachedLocalAddress;
        if (address == null) {
            try {
                // The unsafe's localAddress() asks this channel again, so the hook is read here.
                cachedLocalAddress = address = localAddress0();
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                return null;
            }
        }
        return address;
    }

    @Override
    public SocketAddress remoteAddress() {
        SocketAddress address = cachedRemoteAddress;
        if (address == null) {
            try {
                // The unsafe's remoteAddress() asks this channel again, so the hook is read here.
                cachedRemoteAddress = address = remoteAddress0();
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                return null;
            }
        }
        return address;
    }

    @Override
    public boolean isWritable() {
        OutboundBuffer buffer = unsafe.getConfig();
        return buffer != null && buffer.isWritable();
    }

    @Override
    public long bytesSent() {
        OutboundBuffer buffer = unsafe.getConfig();
        return buffer != null && buffer.isWritable() ? Long.MAX_VALUE : 0;
    }

    @Override
    public long bytesRead() {
        OutboundBuffer buffer = unsafe.getConfig();
        return buffer == null || buffer.isWritable() ? 0 : buffer.totalPendingWriteBytes();
    }

    /** The channel's config under the names the unsafe reads (netty's ChannelConfig). */
    final UnsafeConfig channelConfig() {
        return new UnsafeConfig(allocator());
    }

    // ---- outbound, through the pipeline's tail ----

    @Override
    public ChannelPromise newPromise() {
        return new VoidFutureTask(this, eventLoop());
    }

    @Override
    public ChannelPromise voidPromise() {
        return voidPromise;
    }

    @Override
    public ChannelFutureExt fail(Throwable cause) {
        return pipeline.tail.fail(cause);
    }

    @Override
    public NetworkChannel2 read() {
        pipeline.tail.read();
        return this;
    }

    @Override
    public NetworkChannel2 flush() {
        pipeline.flush();
        return this;
    }

    @Override
    public ChannelFutureExt bind(SocketAddress localAddress) {
        return pipeline.tail.bind(localAddress);
    }

    @Override
    public ChannelFutureExt bind(SocketAddress localAddress, ChannelPromise promise) {
        return pipeline.tail.bind(localAddress, promise);
    }

    @Override
    public ChannelFutureExt bind2(SocketAddress remoteAddress, ChannelPromise promise) {
        return pipeline.tail.bind2(remoteAddress, promise);
    }

    @Override
    public ChannelFutureExt connect(SocketAddress remoteAddress) {
        return pipeline.tail.connect(remoteAddress);
    }

    @Override
    public ChannelFutureExt connect(SocketAddress remoteAddress, SocketAddress localAddress) {
        return pipeline.tail.connect(remoteAddress, localAddress);
    }

    @Override
    public ChannelFutureExt connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        return pipeline.tail.connect(remoteAddress, localAddress, promise);
    }

    @Override
    public ChannelFutureExt disconnect() {
        return pipeline.tail.disconnect();
    }

    @Override
    public ChannelFutureExt disconnect(ChannelPromise promise) {
        return pipeline.tail.disconnect(promise);
    }

    @Override
    public ChannelFutureExt close3() {
        return pipeline.tail.close3();
    }

    @Override
    public ChannelFutureExt close2(ChannelPromise promise) {
        return pipeline.tail.close2(promise);
    }

    @Override
    public ChannelFutureExt deregister() {
        return pipeline.tail.deregister();
    }

    @Override
    public ChannelFutureExt deregister(ChannelPromise promise) {
        return pipeline.tail.deregister(promise);
    }

    @Override
    public ChannelFutureExt write(Object msg, ChannelPromise promise) {
        return pipeline.tail.write(msg, promise);
    }

    @Override
    public ChannelFutureExt sendEvent(Object msg) {
        return pipeline.tail.sendEvent(msg);
    }

    @Override
    public ChannelFutureExt writeAndFlush(Object msg) {
        return pipeline.tail.writeAndFlush(msg);
    }

    @Override
    public ChannelFutureExt writeAndFlush(Object msg, ChannelPromise promise) {
        return pipeline.tail.writeAndFlush(msg, promise);
    }

    // ---- attributes ----

    @Override
    @SuppressWarnings("unchecked")
    public <T> ValueHolder<T> createHandler(TypedKey2<T> key) {
        Preconditions2.checkNotNull(key, "key");
        return (ValueHolder<T>) attributes.computeIfAbsent(key, k -> new Attribute<>(this, key));
    }

    @Override
    public <T> boolean canHandle(TypedKey2<T> key) {
        return attributes.containsKey(Preconditions2.checkNotNull(key, "key"));
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return this == o;
    }

    @Override
    public final int compareTo(NetworkChannel2 o) {
        return this == o ? 0 : id().compareTo(o.id());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id: " + id.asShortText() + ')';
    }

    /** One attribute of the channel; removing it drops it from the channel's map. */
    static final class Attribute<T> extends AtomicReference<T> implements ValueHolder<T> {
        private final BaseChannel owner;
        private final TypedKey2<T> key;

        Attribute(BaseChannel owner, TypedKey2<T> key) {
            this.owner = owner;
            this.key = key;
        }

        @Override
        public TypedKey2<T> key() {
            return key;
        }

        @Override
        public T setIfAbsent(T value) {
            while (!compareAndSet(null, value)) {
                T old = get();
                if (old != null) {
                    return old;
                }
            }
            return null;
        }

        @Override
        public T getAndRemove() {
            T old = getAndSet(null);
            owner.attributes.remove(key, this);
            return old;
        }

        @Override
        public void remove() {
            set(null);
            owner.attributes.remove(key, this);
        }
    }

    /** The close future: only the channel completes it, when it is closed. */
    static final class CloseFuture extends VoidFutureTask {

        CloseFuture(BaseChannel channel) {
            super(channel);
        }

        boolean setClosed() {
            return super.trySuccess();
        }

        @Override
        public ChannelPromise setSuccess() {
            throw new IllegalStateException();
        }

        @Override
        public ChannelPromise setFailure(Throwable cause) {
            throw new IllegalStateException();
        }

        @Override
        public boolean trySuccess() {
            throw new IllegalStateException();
        }

        @Override
        public boolean tryFailure(Throwable cause) {
            throw new IllegalStateException();
        }
    }

    /**
     * The transport's config ({@link Codec}) read by the unsafe: auto-read is {@link Codec#isClosed()}
     * (as the decoders read it) and the receive allocator {@link Codec#getHandler()}. No Codec
     * member holds auto-close, so it stays on, netty's default.
     */
    static final class UnsafeConfig {
        private final Codec config;

        UnsafeConfig(Codec config) {
            this.config = config;
        }

        boolean isAutoRead() {
            return config.isClosed();
        }

        boolean isAutoClose() {
            return true;
        }

        <T> T getOption(SocketOption2<T> option) {
            return config.getOption(option);
        }

        UnsafeConfig recvBufAllocator() {
            return this;
        }

        /** A new handle of the receive allocator, for one read loop. */
        ChannelReadiness newHandle() {
            DispatcherProvider allocator = config.getHandler();
            return allocator.getDispatcher();
        }
    }

    /** A ConnectException that names the address connected to. */
    static final class AnnotatedConnectException extends ConnectException {
        AnnotatedConnectException(ConnectException exception, SocketAddress remoteAddress) {
            super(exception.getMessage() + ": " + remoteAddress);
            initCause(exception);
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }

    /** A NoRouteToHostException that names the address connected to. */
    static final class AnnotatedNoRouteToHostException extends NoRouteToHostException {
        AnnotatedNoRouteToHostException(NoRouteToHostException exception, SocketAddress remoteAddress) {
            super(exception.getMessage() + ": " + remoteAddress);
            initCause(exception);
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }

    /** A SocketException that names the address connected to. */
    static final class AnnotatedSocketException extends SocketException {
        AnnotatedSocketException(SocketException exception, SocketAddress remoteAddress) {
            super(exception.getMessage() + ": " + remoteAddress);
            initCause(exception);
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
