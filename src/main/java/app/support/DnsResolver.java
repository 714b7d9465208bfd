package app.support;

import io.netty.channel.socket.InternetProtocolFamily;
import io.netty.resolver.ResolvedAddressTypes;
import io.netty.resolver.dns.DnsNameResolverChannelStrategy;
import io.netty.resolver.dns.NameServerComparator;
import io.netty.util.NetUtil;
import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.logging.InternalLogger;
import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The DNS name resolver (netty's DnsNameResolver). Only what its built callers use stands here so
 * far: the settings the builder hands over (its constructor, which opens the query channel with its
 * response handler), the name-resolver lookups, completing a caller's promise, where a promise that
 * is already done only gets a trace line.
 */
public class DnsResolver extends AddressResolver {
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger(DnsResolver.class);

    /**
     * With no /etc/resolv.conf to read (netty's UnixResolverOptions are package-private), its
     * defaults stand: a 5 s query timeout, 16 attempts, ndots 1 and no search domains.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 5;
    private static final int DEFAULT_ATTEMPTS = 16;
    private static final int DEFAULT_NDOTS = 1;
    private static final String[] DEFAULT_SEARCH_DOMAINS = EmptyArrays.EMPTY_STRINGS;

    static final ResolvedAddressTypes DEFAULT_RESOLVED_ADDRESS_TYPES;
    private static final TimeRecord[] EMPTY_ADDITIONALS = new TimeRecord[0];

    /** The query channel's shared codec: the datagram query encoder, then the response decoder. */
    static final DatagramEncoder FIRST = new DatagramEncoder();
    static final ChannelParent SECOND = new ChannelParent();

    static {
        if (NetUtil.isIpV4StackPreferred() || !anyInterfaceSupportsIpV6()) {
            DEFAULT_RESOLVED_ADDRESS_TYPES = ResolvedAddressTypes.IPV4_ONLY;
        } else if (NetUtil.isIpV6AddressesPreferred()) {
            DEFAULT_RESOLVED_ADDRESS_TYPES = ResolvedAddressTypes.IPV6_PREFERRED;
        } else {
            DEFAULT_RESOLVED_ADDRESS_TYPES = ResolvedAddressTypes.IPV4_PREFERRED;
        }
    }

    private final BufferProvider eventLoop;
    private final ChannelSupplier<? extends MulticastChannel> channelFactory;
    private final ChannelSupplier<? extends ConnectionInfo> socketChannelFactory;
    private final boolean retryWithTcpOnTimeout;
    final ResolverListener resolveCache;
    final DnsCnameCache cnameCache;
    private final ConnectionPool2 authoritativeDnsServerCache;
    private final SocketAddress localAddress;
    final RequestFactory4 queryObserverFactory;
    private final long queryTimeoutMillis;
    final ResolvedAddressTypes resolvedAddressTypes;
    final InternetProtocolFamily preferredAddressType;
    private final NameServerComparator nameServerComparator;
    private final boolean recursionDesired;
    private final int maxQueriesPerResolve;
    private final int maxPayloadSize;
    private final boolean optResourceEnabled;
    private final AddressResolver3 hostsFileEntriesResolver;
    private final ItemLookup dnsServerAddressStreamProvider;
    private final SocketEndpoint2 queryDnsServerAddressStream;
    private final String[] searchDomains;
    private final int ndots;
    private final boolean decodeIdn;
    private final boolean completeOncePreferredResolved;
    private final int maxNumConsolidation;
    private final Map<String, PendingFuture<List<InetAddress>>> inflightLookups;
    private final DnsNameResolverChannelStrategy datagramChannelStrategy;
    private final NameServerList queryContextManager = new NameServerList();
    private final Listener2 resolveChannelProvider;

    /**
     * Takes the builder's settings; a negative timeout, query limit or ndots takes the default.
     * netty wraps the observer factory in a logging one when traceEnabled is set; no such factory
     * stands in the tree, so the given one is kept either way.
     */
    DnsResolver(BufferProvider eventLoop, ChannelSupplier<? extends MulticastChannel> channelFactory,
                ChannelSupplier<? extends ConnectionInfo> socketChannelFactory, boolean retryWithTcpOnTimeout,
                ResolverListener resolveCache, DnsCnameCache cnameCache, ConnectionPool2 authoritativeDnsServerCache,
                SocketAddress localAddress, RequestFactory4 queryObserverFactory, long queryTimeoutMillis,
                ResolvedAddressTypes resolvedAddressTypes, boolean recursionDesired, int maxQueriesPerResolve,
                boolean traceEnabled, int maxPayloadSize, boolean optResourceEnabled,
                AddressResolver3 hostsFileEntriesResolver, ItemLookup dnsServerAddressStreamProvider,
                SocketEndpoint2 queryDnsServerAddressStream, String[] searchDomains, int ndots, boolean decodeIdn,
                boolean completeOncePreferredResolved, int maxNumConsolidation,
                DnsNameResolverChannelStrategy datagramChannelStrategy) {
        super(eventLoop);
        this.eventLoop = Preconditions2.checkNotNull(eventLoop, "eventLoop");
        this.queryTimeoutMillis = queryTimeoutMillis >= 0
                ? queryTimeoutMillis : TimeUnit.SECONDS.toMillis(DEFAULT_TIMEOUT_SECONDS);
        this.resolvedAddressTypes = resolvedAddressTypes != null ? resolvedAddressTypes : DEFAULT_RESOLVED_ADDRESS_TYPES;
        this.recursionDesired = recursionDesired;
        this.maxQueriesPerResolve = maxQueriesPerResolve > 0 ? maxQueriesPerResolve : DEFAULT_ATTEMPTS;
        this.maxPayloadSize = Preconditions2.checkPositive(maxPayloadSize, "maxPayloadSize");
        this.optResourceEnabled = optResourceEnabled;
        this.hostsFileEntriesResolver = Preconditions2.checkNotNull(hostsFileEntriesResolver, "hostsFileEntriesResolver");
        this.dnsServerAddressStreamProvider =
                Preconditions2.checkNotNull(dnsServerAddressStreamProvider, "dnsServerAddressStreamProvider");
        this.queryDnsServerAddressStream = queryDnsServerAddressStream;
        this.resolveCache = Preconditions2.checkNotNull(resolveCache, "resolveCache");
        this.cnameCache = Preconditions2.checkNotNull(cnameCache, "cnameCache");
        this.queryObserverFactory = Preconditions2.checkNotNull(queryObserverFactory, "dnsQueryLifecycleObserverFactory");
        this.searchDomains = searchDomains != null ? searchDomains.clone() : DEFAULT_SEARCH_DOMAINS;
        this.ndots = ndots >= 0 ? ndots : DEFAULT_NDOTS;
        this.decodeIdn = decodeIdn;
        this.completeOncePreferredResolved = completeOncePreferredResolved;
        this.channelFactory = channelFactory;
        this.socketChannelFactory = socketChannelFactory;
        this.retryWithTcpOnTimeout = retryWithTcpOnTimeout;
        this.preferredAddressType = preferredFamily(this.resolvedAddressTypes);
        this.authoritativeDnsServerCache =
                Preconditions2.checkNotNull(authoritativeDnsServerCache, "authoritativeDnsServerCache");
        this.nameServerComparator = new NameServerComparator(preferredAddressType.addressType());
        this.maxNumConsolidation = maxNumConsolidation;
        // Lookups of one name are consolidated only when a limit is given.
        this.inflightLookups = maxNumConsolidation > 0
                ? new HashMap<String, PendingFuture<List<InetAddress>>>() : null;
        this.localAddress = localAddress;
        this.datagramChannelStrategy = datagramChannelStrategy;
        SocketClientBootstrap b = new SocketClientBootstrap().setHandler(eventLoop)
                .setChannelFactory(channelFactory::newChannel)
                .setResolver(new EventDispatchAction(this, this.maxPayloadSize,
                        new DnsResponseHandler(queryContextManager)));
        this.resolveChannelProvider = new ConnectRequest(b, localAddress);
    }

    /** The event loop the resolver runs on (netty's executor()). */
    protected BufferProvider executor() {
        return eventLoop;
    }

    /** Resolves all addresses and hands on the first. */
    @Override
    protected void doResolve(String inetHost, BatchListener<InetAddress> promise) throws Exception {
        BatchListener<List<InetAddress>> all = executor().newPromise();
        all.addListener((ResultFuture<List<InetAddress>>) f -> {
            if (f.isSuccess()) {
                notifySuccess(promise, f.getNow().get(0));
            } else {
                access$4900(promise, f.cause());
            }
        });
        doResolveAll(inetHost, all);
    }

    /** An IP literal, the hosts file, then the cache (its entries of the answered families, preferred first), else the name servers. */
    @Override
    protected void doResolveAll(String inetHost, BatchListener<List<InetAddress>> promise) throws Exception {
        if (inetHost == null || inetHost.isEmpty()) {
            promise.setSuccess(Collections.singletonList(preferredAddressType.localhost()));
            return;
        }
        byte[] bytes = NetUtil.createByteArrayFromIpAddressString(inetHost);
        if (bytes != null) {
            promise.setSuccess(Collections.singletonList(InetAddress.getByAddress(bytes)));
            return;
        }
        String hostname = IDN.toASCII(inetHost);
        if (inetHost.endsWith(".") && !hostname.endsWith(".")) {
            hostname += ".";
        }
        InetAddress hostsFileEntry = hostsFileEntriesResolver.resolve(hostname, resolvedAddressTypes);
        if (hostsFileEntry != null) {
            promise.setSuccess(Collections.singletonList(hostsFileEntry));
            return;
        }
        List<? extends AddressResult2> cached = resolveCache.resolveAll(hostname, EMPTY_ADDITIONALS);
        if (cached != null && !cached.isEmpty()) {
            if (cached.get(0).getError() != null) {
                access$4900(promise, cached.get(0).getError());
                return;
            }
            List<InetAddress> result = new ArrayList<>();
            boolean both = resolvedAddressTypes == ResolvedAddressTypes.IPV4_PREFERRED
                    || resolvedAddressTypes == ResolvedAddressTypes.IPV6_PREFERRED;
            for (int pass = 0; pass < (both ? 2 : 1); pass++) {
                for (AddressResult2 e : cached) {
                    if (preferredAddressType.addressType().isInstance(e.getAddress()) == (pass == 0)) {
                        result.add(e.getAddress());
                    }
                }
            }
            if (!result.isEmpty()) {
                notifySuccess(promise, result);
                return;
            }
        }
        resolveAllUncached(hostname, EMPTY_ADDITIONALS, promise, resolveCache);
    }

    /** Closes the query channel and clears the caches. */
    @Override
    public void close() {
        resolveChannelProvider.onComplete();
        resolveCache.clear();
        cnameCache.reset();
        authoritativeDnsServerCache.clearAll();
    }

    /** Whether resolved names are turned into Unicode (IDN) before addresses are made of them. */
    boolean isDecodeIdn() {
        return decodeIdn;
    }

    /** The address family tried first for the given address types (netty's preferredAddressType). */
    static InternetProtocolFamily preferredFamily(ResolvedAddressTypes resolvedAddressTypes) {
        switch (resolvedAddressTypes) {
            case IPV4_ONLY:
            case IPV4_PREFERRED:
                return InternetProtocolFamily.IPv4;
            case IPV6_ONLY:
            case IPV6_PREFERRED:
                return InternetProtocolFamily.IPv6;
            default:
                throw new IllegalArgumentException("Unknown ResolvedAddressTypes " + resolvedAddressTypes);
        }
    }

    /** Whether any network interface holds an IPv6 address that is not wildcard, loopback or link-local. */
    private static boolean anyInterfaceSupportsIpV6() {
        for (NetworkInterface iface : NetUtil.NETWORK_INTERFACES) {
            Enumeration<InetAddress> addresses = iface.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress inetAddress = addresses.nextElement();
                if (inetAddress instanceof Inet6Address && !inetAddress.isAnyLocalAddress()
                        && !inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                    return true;
                }
            }
        }
        return false;
    }

    static <T> void notifySuccess(BatchListener<T> promise, T result) {
        if (!promise.trySuccess(result)) {
            LOGGER.trace("Failed to notify success ({}) to a promise: {}", result, promise);
        }
    }

    static void access$4900(BatchListener<?> promise, Throwable cause) {
        if (!promise.tryFailure(cause)) {
            LOGGER.trace("Failed to notify failure to a promise: {}", promise, cause);
        }
    }

    /**
     * The resolver's query channel: registered only, or bound when a local address is given
     * (netty's registerOrBind; {@code isOpen()} and {@code doBind} are the bootstrap's register
     * and bind).
     */
    static ChannelFutureExt access$5100(SocketClientBootstrap bootstrap, SocketAddress localAddress) {
        return localAddress == null ? bootstrap.isOpen() : bootstrap.doBind(localAddress);
    }

    /**
     * netty's doResolveAllUncached0, on the event loop: joins a lookup of the same name in flight when
     * consolidating, else queries the name servers for the name's addresses on the given resolve channel.
     */
    void resolveUncached(NetworkChannel2 channel, String hostname, TimeRecord[] additionals,
                         BatchListener<?> originalPromise, BatchListener<List<InetAddress>> promise,
                         ResolverListener resolveCache, boolean completeEarly) {
        if (!eventLoop.inEventLoop()) {
            eventLoop.execute(new DeferredCall(this, channel, hostname, additionals, originalPromise, promise,
                    resolveCache, completeEarly));
            return;
        }
        if (inflightLookups != null && (additionals == null || additionals.length == 0)) {
            PendingFuture<List<InetAddress>> inflight = inflightLookups.get(hostname);
            if (inflight != null) {
                inflight.addListener((ResultFuture<List<InetAddress>>) f -> {
                    if (f.isSuccess()) {
                        notifySuccess(promise, f.getNow());
                    } else {
                        access$4900(promise, f.cause());
                    }
                });
                return;
            }
            if (inflightLookups.size() < maxNumConsolidation) {
                inflightLookups.put(hostname, promise);
                promise.addListener((ResultFuture<List<InetAddress>>) f -> inflightLookups.remove(hostname));
            }
        }
        new AddressResolveContext(this, channel, originalPromise, hostname, additionals,
                dnsServerAddressStreamProvider.lookup(hostname), maxQueriesPerResolve, resolveCache, completeEarly)
                .resolve(promise);
    }

    /** netty's doResolveAllUncached: resolves on the next resolve channel once it is ready. */
    void resolveAllUncached(String hostname, TimeRecord[] additionals, BatchListener<List<InetAddress>> promise,
                            ResolverListener resolveCache) {
        ChannelFutureExt f = resolveChannelProvider.onEvent(promise);
        if (f.isDone()) {
            onQueryComplete(f, hostname, additionals, promise, resolveCache);
        } else {
            f.addListener(new DeferredCall2(this, hostname, additionals, promise, resolveCache));
        }
    }

    /** Resolves on the channel once it is ready, or fails the promise with its cause. */
    void onQueryComplete(ChannelFutureExt future, String hostname, TimeRecord[] additionals,
                         BatchListener<List<InetAddress>> promise, ResolverListener resolveCache) {
        if (future.isSuccess()) {
            resolveUncached(future.channel(), hostname, additionals, promise, promise, resolveCache,
                    completeOncePreferredResolved);
        } else {
            access$4900(promise, future.cause());
        }
    }

    /** netty's query0: one query to one name server; the promise gets the answer. */
    ChannelFutureExt query0(NetworkChannel2 channel, InetSocketAddress nameServerAddr, TimestampSource question,
                            TimeRecord[] additionals, boolean flush,
                            BatchListener<DatagramHolder<DnsQueryMessage, InetSocketAddress>> promise) {
        return new DatagramQueryContext(channel, nameServerAddr, queryContextManager,
                optResourceEnabled ? maxPayloadSize : 0, recursionDesired, queryTimeoutMillis, question,
                additionals, promise, retryWithTcpOnTimeout).resolve(flush);
    }

    /**
     * The address of a name server a referral names: the DNS port on that host (netty's
     * newRedirectServerAddress).
     */
    protected InetSocketAddress toSocketAddress(InetAddress server) {
        return new InetSocketAddress(server, 53);
    }
}
