/*
 * Builds and connects client channels. connect, bind, connectUnresolved and connectToRemote first
 * validate the setup through isActive. They then register a channel, optionally resolve the remote
 * address, and schedule the actual connect on the channel's event loop. Registration and
 * resolution may each finish at once or later: finished results are handled inline, pending ones
 * are handed to listener objects, and every path reports through a single ChannelPromise. The
 * resolver factory, the disabled flag and the default remote address are copied by the copy
 * constructor, so clone and withOption yield independent instances.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;

public class SocketClientBootstrap extends AbstractBootstrap<SocketClientBootstrap, NetworkChannel2> {
    private static final InternalLogger logger = LoggerFactory2.getLogger(SocketClientBootstrap.class);
    private final ChannelContextInfo info = new ChannelContextInfo(this);
    private SocketAddressHolder2 resolverFactory;
    /**
     * When true, doConnect skips resolution and getResolverFactory returns null. localAddress()
     * sets it and withAddressResolver clears it. It is volatile so a write is visible to other
     * threads.
     */
    private volatile boolean resolverDisabled;
    private volatile SocketAddress remoteAddress;

    public SocketClientBootstrap() {
    }

    /**
     * Copy constructor behind clone and withOption. The copy gets a fresh info object from the
     * field initializer instead of sharing this one.
     */
    private SocketClientBootstrap(SocketClientBootstrap bootstrap) {
        super(bootstrap);
        this.resolverFactory = bootstrap.resolverFactory;
        this.resolverDisabled = bootstrap.resolverDisabled;
        this.remoteAddress = bootstrap.remoteAddress;
    }

    /**
     * Connects a registered channel to remote. It connects directly if resolution is disabled.
     * Otherwise it gets the resolver for the channel's event loop, and if that lookup throws, it
     * closes the channel and fails the promise.
     */
    final ChannelFutureExt doConnect(NetworkChannel2 channel, SocketAddress remote, SocketAddress localAddress, ChannelPromise promise) {
        try {
            if (this.resolverDisabled) {
                connectOnEventLoop(remote, localAddress, promise);
                return promise;
            }
            TaskExecutor2 executor = channel.eventLoop();
            AddressResolver2<SocketAddress> resolver;
            try {
                resolver = SocketAddressHolder2.addressOf(this.resolverFactory).getResolver(executor);
            } catch (Throwable cause) {
                channel.close();
                return promise.setFailure(cause);
            }
            // Addresses the resolver cannot handle, or that contains() reports, are connected to
            // as given, without a lookup.
            if (!resolver.isResolvable(remote) || resolver.contains(remote)) {
                connectOnEventLoop(remote, localAddress, promise);
                return promise;
            }
            PendingFuture<SocketAddress> future = resolver.resolve(remote);
            // A lookup that has already completed is handled inline: failure closes the channel
            // and fails the promise, and success connects to the resolved address. Only a pending
            // lookup gets a SocketConnectListener.
            if (future.isDone()) {
                Throwable cause = future.cause();
                if (cause != null) {
                    channel.close();
                    promise.setFailure(cause);
                } else {
                    connectOnEventLoop(future.getNow(), localAddress, promise);
                }
                return promise;
            }
            future.addListener(new SocketConnectListener(this, channel, promise, localAddress));
        } catch (Throwable cause) {
            // tryFailure is used instead of setFailure, so an exception thrown after the promise
            // has already completed does not raise a second error.
            promise.tryFailure(cause);
        }
        return promise;
    }

    /**
     * Registers a new channel first. If registration has finished, a failure is returned as is and
     * a success proceeds to doConnect. If it is still pending, the caller gets a GatedChannel at
     * once and ConnectListener3 continues once registration completes.
     */
    private ChannelFutureExt resolveAndConnect(SocketAddress remote, SocketAddress localAddress) {
        ChannelFutureExt regPromise = initAndRegister();
        NetworkChannel2 channel = regPromise.channel();
        if (regPromise.isDone()) {
            if (!regPromise.isSuccess()) {
                return regPromise;
            }
            return doConnect(channel, remote, localAddress, channel.newPromise());
        }
        GatedChannel gatedChannel = new GatedChannel(channel);
        regPromise.addListener(new ConnectListener3(this, gatedChannel, channel, remote, localAddress));
        return gatedChannel;
    }

    /**
     * Submits the connect as a ConnectTask4 to the channel's event loop, so the connect always
     * runs on that loop's thread and never on the caller's.
     */
    static void connectOnEventLoop(SocketAddress serverAddress, SocketAddress clientXEvent, ChannelPromise promise) {
        NetworkChannel2 channel = promise.channel();
        channel.eventLoop().execute(new ConnectTask4(clientXEvent, channel, serverAddress, promise));
    }

    /**
     * Returns a configured copy with the new handler, leaving this instance unchanged.
     */
    public SocketClientBootstrap withOption(ConnectionBootstrap handler) {
        SocketClientBootstrap bootstrap = new SocketClientBootstrap(this);
        bootstrap.handler = handler;
        return bootstrap;
    }

    public SocketClientBootstrap withAddressResolver(TransactionRegistry<?> resolverLookupService) {
        // Passing null clears the factory but still resets resolverDisabled to false, undoing an
        // earlier localAddress() call.
        this.resolverFactory = resolverLookupService == null ? null : new SocketAddressHolder2(resolverLookupService);
        this.resolverDisabled = false;
        return this;
    }

    public SocketClientBootstrap withRemoteAddress(SocketAddress remote) {
        this.remoteAddress = remote;
        return this;
    }

    @Override
    public void init(NetworkChannel2 channel) {
        // Adds getResolver() to the end of the channel's metadata, then applies options and
        // attributes, then runs each extension.
        channel.metadata().addLast(getResolver());
        applyOptions(channel, config2(), logger);
        applyAttributes(channel, attributeEntries());
        Collection<ChannelExtension> handlers = read2();
        if (!handlers.isEmpty()) {
            for (ChannelExtension h : handlers) {
                try {
                    h.apply(channel);
                } catch (Exception e) {
                    // A failing extension is logged and skipped, so the extensions after it still
                    // run.
                    logger.warn(StringTable.decode(66449), e);
                }
            }
        }
    }

    public ChannelFutureExt connect(SocketAddress remote, SocketAddress localAddress) {
        // A null remote is rejected before any channel is created. isActive then checks the
        // configuration before registration starts.
        Preconditions2.checkNotNull(remote, StringTable.decode(66448));
        isActive();
        return resolveAndConnect(remote, localAddress);
    }

    @Override
    public SocketClientBootstrap clone() {
        return new SocketClientBootstrap(this);
    }

    public SocketClientBootstrap withUnresolvedRemote(String inetHost, int inetPort) {
        this.remoteAddress = InetSocketAddress.createUnresolved(inetHost, inetPort);
        return this;
    }

    public ChannelFutureExt connectUnresolved(String inetHost, int inetPort) {
        // Wraps host and port as an unresolved address and goes through bind, so the local side
        // comes from getLocalAddress().
        return bind(InetSocketAddress.createUnresolved(inetHost, inetPort));
    }

    public ChannelFutureExt bind(SocketAddress remote) {
        Preconditions2.checkNotNull(remote, StringTable.decode(66447));
        isActive();
        return resolveAndConnect(remote, getLocalAddress());
    }

    public SocketClientBootstrap withRemoteInetAddress(InetAddress inetHost, int inetPort) {
        this.remoteAddress = new InetSocketAddress(inetHost, inetPort);
        return this;
    }

    public ChannelFutureExt connect(InetAddress inetHost, int inetPort) {
        return bind(new InetSocketAddress(inetHost, inetPort));
    }

    final SocketAddress getRemoteAddress() {
        return this.remoteAddress;
    }

    public SocketClientBootstrap localAddress() {
        // Turns resolution off: the factory is cleared and resolverDisabled is set, so doConnect
        // uses addresses as given.
        this.resolverFactory = null;
        this.resolverDisabled = true;
        return this;
    }

    final TransactionRegistry<?> getResolverFactory() {
        if (this.resolverDisabled) {
            return null;
        }
        return SocketAddressHolder2.addressOf(this.resolverFactory);
    }

    public ChannelFutureExt connectToRemote() {
        isActive();
        // Reads the volatile remoteAddress once, so the null check and the connect see the same
        // value. Throws IllegalStateException when none of the remote-address setters has been
        // called.
        SocketAddress toRemote = this.remoteAddress;
        if (toRemote != null) {
            return resolveAndConnect(toRemote, getLocalAddress());
        }
        throw new IllegalStateException(StringTable.decode(66446));
    }

    @Override
    public SocketClientBootstrap isActive() {
        // Runs before every connect path: the base check first, then a non-null getResolver(),
        // otherwise IllegalStateException. Returns this for chaining.
        super.isActive();
        if (getResolver() != null) {
            return this;
        }
        throw new IllegalStateException(StringTable.decode(66450));
    }

    @Override
    public final ChannelContextInfo id() {
        return this.info;
    }
}
