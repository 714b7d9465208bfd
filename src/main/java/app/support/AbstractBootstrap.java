/*
 * A reusable builder for network channels. It collects socket options, attributes, a handler, a
 * channel factory, a resolver, a local address and a class loader, and each setter returns the
 * concrete subclass so calls can be chained. doBind, next and isOpen first check that a handler
 * and a factory are set, then call initAndRegister. initAndRegister creates the channel, lets the
 * subclass init it and registers it with id().group(). After registration, executeConnect runs a
 * BindTask on the channel's event loop, either at once or from a listener once a pending
 * registration finishes. Options are kept in an insertion-ordered map under a lock on that map,
 * and attributes in a concurrent map.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract  class AbstractBootstrap<B extends AbstractBootstrap<B, C>, C extends NetworkChannel2 > implements  Cloneable {
    /**
     * Zero-length arrays passed to toArray only to fix the element type, so toArray allocates a
     * correctly sized array.
     */
    private static final Map.Entry<SocketOption2<?>, Object>[] EMPTY_OPTIONS = new Map.Entry[0];
    private static final Map.Entry<TypedKey2<?>, Object>[] EMPTY_ATTRIBUTES = new Map.Entry[0];

    /**
     * Keeps insertion order so that config2 hands options back in the order they were first set.
     * setOptionValue, copyOptions, copyEntries and the copy constructor lock this map itself,
     * because a LinkedHashMap is not thread-safe.
     */
    private final Map<SocketOption2<?>,Object> options = new LinkedHashMap<SocketOption2<?>, Object>();
    /**
     * A ConcurrentHashMap needs no lock but rejects null keys and values, which is why
     * setAttribute removes the key on a null value.
     */
    private final Map<TypedKey2<?>, Object> attrs = new ConcurrentHashMap<TypedKey2<?>, Object>();
    volatile ConnectionBootstrap handler;
    private volatile ModelHolder< ? extends C> channelFactory;
    private volatile ChannelHandlerLike resolver;
    private volatile SocketAddress localAddress;
    private volatile ClassLoader classLoader;


    public AbstractBootstrap() {
    }

    /**
     * Copies the source's settings into fresh maps, so later option or attribute changes on either
     * bootstrap do not show in the other. The map values themselves are shared, not copied. The
     * source's options are read under its lock.
     */
    AbstractBootstrap(AbstractBootstrap<B, C> bootstrap) {
        handler = bootstrap.handler;
        channelFactory = bootstrap.channelFactory;
        resolver = bootstrap.resolver;
        localAddress = bootstrap.localAddress;
        synchronized (bootstrap.options) {
            options.putAll(bootstrap.options);
        }
        attrs.putAll(bootstrap.attrs);
        classLoader=bootstrap.classLoader;
    }


    /**
     * Runs the connect as a BindTask on the channel's own event loop rather than on the calling
     * thread.
     */
    static void executeConnect(ChannelFutureExt regFuture, NetworkChannel2 channel, SocketAddress address, ChannelPromise promise) {
        final BindTask task = new BindTask( regFuture, channel, address,promise);
        channel.eventLoop().execute(task);
    }

    /**
     * A false return from the allocator only logs a warning, and any Throwable is caught and
     * logged, so one rejected option never stops applyOptions from setting the rest.
     */
    private static void setOption(NetworkChannel2 channel, SocketOption2<?> key, Object value, InternalLogger logger2) {
        try {
            if (!channel.allocator().setOption((SocketOption2<Object>) key, value)) {
                logger2.warn(StringTable.decode(9512), key, channel);
            }
        } catch (Throwable t) {
            Object[] params = {key,value, channel, t};
            logger2.warn(StringTable.decode(9513), params);
        }
    }

    static void applyAttributes(NetworkChannel2 uni, Map.Entry<TypedKey2<?>, Object>[] attrs) {
        for (Map.Entry<TypedKey2<?>, Object> e : attrs) {
            ValueHolder<Object> key = (ValueHolder<Object>) uni.attr(e.getKey());
            key.set(e.getValue());
        }
    }

    /**
     * Applies the entries in array order. With a config2 array, that is the order in which the
     * options were first set.
     */
    static void applyOptions(NetworkChannel2 channel, Map.Entry<SocketOption2<?>, Object>[] options, InternalLogger logger2) {
        for (Map.Entry<SocketOption2<?>, Object> socketOption2ObjectEntry : options) {
            setOption(channel, socketOption2ObjectEntry.getKey(), socketOption2ObjectEntry.getValue(), logger2);
        }
    }

    @SuppressWarnings("unchecked")
    final static Map.Entry<SocketOption2<?>, Object>[] copyEntries(Map<SocketOption2<?>,Object> options) {
        synchronized (options) {
            return new LinkedHashMap<SocketOption2<?>, Object>(options).entrySet().toArray(EMPTY_OPTIONS);
        }
    }

    /**
     * There are three outcomes. If registration already failed, its failed future is returned as
     * is. If it is done, the connect is scheduled at once on a new promise. If it is still
     * pending, a GatedChannel is returned and the connect is deferred.
     */
    private ChannelFutureExt doResolveAndConnect(SocketAddress localAddress) {
        final ChannelFutureExt regFuture = initAndRegister();
        final NetworkChannel2 channel = regFuture.channel();

        if (regFuture.cause() != null) {
            return regFuture;
        }

        if (regFuture.isDone()) {
            // At this point we know that the registration was complete and successful.
            ChannelPromise promise = channel.newPromise();
            executeConnect( regFuture, channel, localAddress, promise);
            return promise;
        } else {
            // Registration is still pending; connect once it completes.
            final GatedChannel promise = new GatedChannel(channel);
            // RegistrationListener receives this bootstrap and the address, so the connect can run
            // once regFuture completes.
            regFuture.addListener(new RegistrationListener(this,promise,regFuture,channel,localAddress));
            return promise;
        }
    }

    final static Map.Entry<TypedKey2<?>, Object>[] entriesArray(Map<TypedKey2<?>, Object> attrs) {
        // Needs no lock, since iterating a ConcurrentHashMap is allowed while it is being changed.
        return attrs.entrySet().toArray(EMPTY_ATTRIBUTES);
    }

    /**
     * An empty input gives the shared immutable empty map. Otherwise the HashMap copy drops
     * insertion order, unlike config2.
     */
    static<K,V > Map<K,V> unmodifiableCopy(final Map<K, V> copy) {
        if (copy.isEmpty()) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(new HashMap<K, V>(copy));
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    final ModelHolder< ? extends C> getChannelFactory() {
        return channelFactory;
    }

    /**
     * Only stores a wildcard-address InetSocketAddress for next() and opens nothing. A port
     * outside 0 to 65535 makes InetSocketAddress throw IllegalArgumentException.
     */
    public B localPort(int inetPort) {
        return connect(new InetSocketAddress(inetPort));
    }

    /**
     * The factory can be set only once. A second call throws IllegalStateException, and null is
     * rejected by checkNotNull.
     */
    @Deprecated
    public B setChannelFactory(ModelHolder<? extends C> channelFactory) {
        Preconditions2.checkNotNull(channelFactory, StringTable.decode(9518));
        if (this.channelFactory != null) {
            throw new IllegalStateException(StringTable.decode(9519));
        }
        this.channelFactory = channelFactory;
        return self();
    }
    public B setChannelFactoryFrom(ChannelSupplier<? extends C> constructor) {
        // The argument must also be a ModelHolder, otherwise this cast throws ClassCastException.
        return setChannelFactory((ModelHolder<? extends C>) constructor);
    }

    /**
     * Wraps the class in ClassBasedChannelFactory, so the same once-only rule as setChannelFactory
     * applies.
     */
    public B channelClass(Class<? extends C> channelClass) {
        return setChannelFactory(new ClassBasedChannelFactory<C>(Preconditions2.checkNotNull(channelClass, StringTable.decode(9517))));
    }

    /**
     * Null is allowed, in which case read2 falls back to this class's own loader.
     */
    public B setClassLoader(ClassLoader classLoader) {
        this.classLoader=classLoader;
        return self();
    }

    public B localAddressFromHost(final String inetHost, int inetPort) {
        return connect(SocketUtils.createSocketAddress(inetHost, inetPort));

    }

    public B localAddressFromInet(final InetAddress localAddress,int inetPort) {
        return connect(new InetSocketAddress(localAddress,inetPort));
    }

    /**
     * Called by initAndRegister after the factory creates the channel and before registration. A
     * throw here force-closes the channel and yields a failed future.
     */
    public abstract void init(NetworkChannel2 channel) throws Exception;

    public ChannelFutureExt bindPort(int inetPort) {
        return doBind(new InetSocketAddress(inetPort));
    }

    public ChannelFutureExt bindInet(InetAddress localAddress, int localPort) {
        return doBind(new InetSocketAddress(localAddress, localPort));
    }

    /**
     * Once-only like the factory: a second handler throws IllegalStateException.
     */
    public B setHandler(ConnectionBootstrap handler) {
        Preconditions2.checkNotNull(handler, StringTable.decode(9520));
        if (this.handler!=null) {
            throw new IllegalStateException(StringTable.decode(9521));
        }
        this.handler = handler;
        return self();
    }

    /**
     * A null value removes the option. Re-setting an existing option keeps its first position in
     * the LinkedHashMap. For example, setting A, then B, then A again still applies A before B.
     */
    public <T> B setOptionValue(SocketOption2<T> option, T value) {
        Preconditions2.checkNotNull(option, StringTable.decode(9523));
        synchronized (options) {
            if (value == null) {
                options.remove(option);
            } else {
                options.put(option, value);
            }
        }
        return self();
    }

    public <T> B setAttribute(TypedKey2<T> key, T value) {
        Preconditions2.checkNotNull(key, StringTable.decode(9514));
        if (value == null) {
            attrs.remove(key);
        } else {
            attrs.put(key, value);
        }
        return self();
    }

    /**
     * Unlike the handler and the factory, the resolver may be replaced any number of times.
     */
    public B setResolver(ChannelHandlerLike resolver) {
        this.resolver = Preconditions2.checkNotNull(resolver, StringTable.decode(9522));
        return self();
    }

    final Map.Entry<TypedKey2<?>, Object>[] attributeEntries() {
        return entriesArray(getAttributes());
    }

    /**
     * Starts the whole bind at once, whereas connect(SocketAddress) only stores an address.
     */
    public ChannelFutureExt connect(String inetHost, int port) {
        return  doBind(SocketUtils.createSocketAddress(inetHost, port));
    }

    public abstract ContextBase<B,C> id();

    public B connect(SocketAddress remoteAddress) {
        this.localAddress = remoteAddress;
        return self();
    }

    public ChannelFutureExt doBind(SocketAddress localAddress) {
        // Checks the handler and factory before the address, so a missing handler is reported even
        // when the address is null.
        isActive();
        return doResolveAndConnect(Preconditions2.checkNotNull(localAddress, StringTable.decode(9516)));
    }

    // Fails unless a handler and a channel factory are set.
    public B isActive() {
        // The handler is checked first, so when both are missing the error is about the handler.
        if (this.handler == null) {
            throw new IllegalStateException(StringTable.decode(9525));
        }
        if (this.channelFactory == null) {
            throw new IllegalStateException(StringTable.decode(9524));
        }
        return self();
    }

    Collection<ChannelExtension> read2() {
        ClassLoader classLoader = this.classLoader;
        // Uses the configured loader if one is set, otherwise the loader that loaded the concrete
        // subclass.
        ClassLoader cl = classLoader == null ? getClass().getClassLoader() : classLoader;
        return ServiceRegistry.getInstance().forClassLoader(cl);
    }

    final Map<SocketOption2<?>, Object> copyOptions() {
        synchronized (options) {
            return unmodifiableCopy(options);
        }
    }

    /**
     * Returns the live map, not a copy, so callers see later setAttribute changes.
     */
    final Map<TypedKey2<?>,Object> getAttributes() {
        return attrs;
    }

    /**
     * Validates and registers a channel but schedules no connect.
     */
    public ChannelFutureExt isOpen() {
            isActive();
            return initAndRegister();
    }

    final ChannelHandlerLike getResolver() {
        return resolver;
    }

    /**
     * Returns the live options map without taking its lock, unlike copyOptions and config2.
     */
    final Map<SocketOption2<?>,Object> getOptions() {
        return options;
    }

    @Deprecated
    public final ConnectionBootstrap remoteAddress() {
        return handler;
    }

    /**
     * Uses the address stored by connect(SocketAddress), localPort and the other address setters.
     * If none was stored, it throws IllegalStateException.
     */
    public ChannelFutureExt next() {
        isActive();
        SocketAddress localAddress = this.localAddress;
        if (localAddress == null) {
            throw new IllegalStateException(StringTable.decode(9515));
        }
        return doResolveAndConnect(localAddress);
    }

    final Map.Entry<SocketOption2<?>,Object>[] config2() {
        return  copyEntries(options);
    }


    @Override
    public abstract B clone() ;

    @Override
    public String toString() {
        // Calls the subclass's id(), so id() must work whenever toString is called.
        return TypeNames.simpleClassName(this) + '(' + (Object)id() + ')';
    }

    /**
     * Factory and init failures return a future that has already failed on GlobalExecutor. If the
     * factory itself threw, that future is bound to an EmptyChannel because no channel exists yet.
     */
    final ChannelFutureExt initAndRegister() {
        NetworkChannel2 channel = null;
            try {
                channel = channelFactory.getData();
                init(channel);
            } catch (Throwable t) {
                if (channel != null) {
                    channel.unsafe().closeForcibly();
                    // not registered yet, so the failure goes through the global executor
                    return new VoidFutureTask(channel, GlobalExecutor.INSTANCE).setFailure(t);
                }
                return new VoidFutureTask(new EmptyChannel(), GlobalExecutor.INSTANCE).setFailure(t);
            }
            // When registration fails at once, an active channel is closed normally and an
            // inactive one is closed forcibly. The failed future is still returned so that callers
            // can read its cause.
            ChannelFutureExt regFuture = id().group().connect(channel);
            if (regFuture.cause() != null) {
                if (channel.isActive()) {
                    channel.close();
                } else {
                    channel.unsafe().closeForcibly();
                }
            }
        return regFuture;
    }

    final Map<TypedKey2<?>,Object> copyAttributes() {
        return unmodifiableCopy(attrs);
    }

    final SocketAddress getLocalAddress() {
        return localAddress;
    }
}
