/*
 * Fluent builder that gathers every setting for a DNS resolver and passes them to the DnsResolver
 * constructor in build. Each setter stores one field and returns this for chaining, and a few run
 * their argument through Preconditions2.checkNotNull. When no explicit response handler, cache or
 * resolver config is set, build creates default ones from the optional TTL bounds. It also creates
 * a connection helper from the executor when none was given. A channel factory must be set before
 * build, and copy produces a new builder carrying the same settings.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.channel.socket.InternetProtocolFamily;
import io.netty.resolver.ResolvedAddressTypes;
import io.netty.resolver.dns.DnsNameResolverChannelStrategy;
import io.netty.resolver.dns.NameServerComparator;

import io.netty.util.internal.logging.InternalLogger;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DnsResolverBuilder {
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger((Class<?>) DnsResolverBuilder.class);
    /**
     * Wildcard local address with port 0, which lets the system choose an ephemeral port; it is
     * the default remote address.
     */
    static final SocketAddress ANY_LOCAL_ADDRESS = new InetSocketAddress(0);
    private boolean followCnames;
    private DnsCnameCache cache;
    volatile BufferProvider channelFactory;
    private DnsNameResolverChannelStrategy channelStrategy;
    private ChannelSupplier<? extends ConnectionInfo> clientFactory;
    private SocketEndpoint2 connectionHelper;
    private ItemLookup executor;
    private ChannelSupplier<? extends MulticastChannel> handlerFactory;
    /**
     * These TTL fields are boxed so that null means unset; the default caches then fall back to 0
     * for the minimum and Integer.MAX_VALUE for the maximum.
     */
    private Integer maxTtl;
    private Integer minCacheTtl;
    private Integer minTtl;
    private int ndots;
    private int ndotsThreshold;
    private boolean optRecordsEnabled;
    private boolean preferTcp;
    private boolean recursionDesired;
    private RequestFactory4 socketFactory;
    private String[] searchDomains;
    private ResolverListener resolverConfig;
    private ConnectionPool2 responseHandler;
    private ResolvedAddressTypes resolvedAddressTypes;
    private AddressResolver3 resolverOptions;
    private boolean tcpFallback;
    /**
     * Field initializers run before either constructor body, so these defaults apply to both
     * constructors. The -1 values and 4096 reach DnsResolver unchanged unless a setter replaces
     * them.
     */
    private boolean roundRobin = true;
    private SocketAddress remoteAddress = ANY_LOCAL_ADDRESS;
    private long timeoutMillis = -1L;
    private int maxQueriesPerResolve = -1;
    private int maxPayloadSize = 4096;

    /**
     * Sets the remaining defaults but leaves channelFactory null, so build throws until
     * setChannelFactory is called.
     */
    public DnsResolverBuilder() {
        ResolvedAddressTypes resolvedAddressTypes = DnsResolver.DEFAULT_RESOLVED_ADDRESS_TYPES;
        this.resolvedAddressTypes = resolvedAddressTypes;
        this.optRecordsEnabled = true;
        this.resolverOptions = AddressResolver3.DEFAULT;
        this.executor = TimeoutDefaults.DEFAULT_HANDLER;
        this.socketFactory = DefaultFactory.INSTANCE;
        this.ndotsThreshold = -1;
        this.followCnames = true;
        this.channelStrategy = DnsNameResolverChannelStrategy.ChannelPerResolver;
    }

    /**
     * Applies the same defaults as the no-argument constructor, then stores the given channel
     * factory.
     */
    public DnsResolverBuilder(BufferProvider channelFactory) {
        ResolvedAddressTypes resolvedAddressTypes = DnsResolver.DEFAULT_RESOLVED_ADDRESS_TYPES;
        this.resolvedAddressTypes = resolvedAddressTypes;
        this.optRecordsEnabled = true;
        this.resolverOptions = AddressResolver3.DEFAULT;
        this.executor = TimeoutDefaults.DEFAULT_HANDLER;
        this.socketFactory = DefaultFactory.INSTANCE;
        this.ndotsThreshold = -1;
        this.followCnames = true;
        this.channelStrategy = DnsNameResolverChannelStrategy.ChannelPerResolver;
        setChannelFactory(channelFactory);
    }

    /**
     * Builds the fallback connection helper that build uses when setConnectionHelper was never
     * called.
     */
    private SocketEndpoint2 createEventLoopResolver(ItemLookup executor) {
        return new ResolvedSocketEndpoint(executor);
    }

    // Maps one or two protocol families, in order of preference, to the matching address types.
    public static ResolvedAddressTypes toAddressTypes(InternetProtocolFamily... internetProtocolFamilys) {
        // A null or empty array returns the default types, and more than two families throws. With
        // IPv6 first, a following IPv4 gives IPV6_PREFERRED, while IPv6 alone or IPv6 followed by
        // IPv6 gives IPV6_ONLY. IPv4 first works the same way with the roles swapped.
        if (internetProtocolFamilys != null) {
            if (internetProtocolFamilys.length != 0) {
                if (internetProtocolFamilys.length > 2) {
                    throw new IllegalArgumentException(StringTable.decode(55477));
                }
                switch (internetProtocolFamilys[0]) {
                    case IPv4:
                        return internetProtocolFamilys.length >= 2 && internetProtocolFamilys[1] == InternetProtocolFamily.IPv6
                                ? ResolvedAddressTypes.IPV4_PREFERRED : ResolvedAddressTypes.IPV4_ONLY;
                    case IPv6:
                        return internetProtocolFamilys.length >= 2 && internetProtocolFamilys[1] == InternetProtocolFamily.IPv4
                                ? ResolvedAddressTypes.IPV6_PREFERRED : ResolvedAddressTypes.IPV6_ONLY;
                    // Any first family other than IPv4 or IPv6 is rejected.
                    default:
                        throw new IllegalArgumentException(StringTable.decode(55476));
                }
            }
        }
        return DnsResolver.DEFAULT_RESOLVED_ADDRESS_TYPES;
    }

    public DnsResolverBuilder setMaxQueriesPerResolve(int maxQueriesPerResolve) {
        this.maxQueriesPerResolve = maxQueriesPerResolve;
        return this;
    }

    /**
     * Stores both bounds without checking their order. They feed only the default cache, resolver
     * config and response handler that are built when none was set explicitly.
     */
    public DnsResolverBuilder setTtlRange(int minTtl, int maxTtl) {
        this.maxTtl = maxTtl;
        this.minTtl = minTtl;
        return this;
    }

    public DnsResolverBuilder setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    @Deprecated
    public DnsResolverBuilder setResponseHandler(ResolverListener responseHandler) {
        this.responseHandler = new DnsServerResolver(responseHandler);
        return this;
    }

    public DnsResolverBuilder setHandlerFactory(ChannelSupplier<? extends MulticastChannel> handlerFactory) {
        this.handlerFactory = handlerFactory;
        return this;
    }

    public DnsResolverBuilder setClientFactory(ChannelSupplier<? extends ConnectionInfo> channelFactory, boolean preferTcp) {
        this.clientFactory = channelFactory;
        this.preferTcp = preferTcp;
        return this;
    }

    public DnsResolverBuilder setCache(DnsCnameCache cache) {
        this.cache = cache;
        return this;
    }

    public DnsResolverBuilder setResolverOptions(AddressResolver3 resolverOptions) {
        this.resolverOptions = resolverOptions;
        return this;
    }

    public DnsResolverBuilder setChannelFactory(BufferProvider channelFactory) {
        this.channelFactory = channelFactory;
        return this;
    }

    public DnsResolverBuilder setConnectionHelper(SocketEndpoint2 connectionHelper) {
        this.connectionHelper = (SocketEndpoint2) Preconditions2.checkNotNull((Object) connectionHelper, StringTable.decode(55486));
        return this;
    }

    public DnsResolverBuilder setSocketFactory(RequestFactory4 socketFactory) {
        this.socketFactory = (RequestFactory4) Preconditions2.checkNotNull((Object) socketFactory, StringTable.decode(55484));
        return this;
    }

    public DnsResolverBuilder setResponseHandler(ConnectionPool2 responseHandler) {
        this.responseHandler = responseHandler;
        return this;
    }

    public DnsResolverBuilder setResolvedAddressTypes(ResolvedAddressTypes resolvedAddressTypes) {
        this.resolvedAddressTypes = resolvedAddressTypes;
        return this;
    }

    public DnsResolverBuilder setChannelStrategy(DnsNameResolverChannelStrategy channelStrategy) {
        this.channelStrategy = (DnsNameResolverChannelStrategy) Preconditions2.checkNotNull((Object) channelStrategy, StringTable.decode(55483));
        return this;
    }

    public DnsResolverBuilder setClientClass(Class<? extends ConnectionInfo> channelFactory) {
        return setClientClass(channelFactory, false);
    }

    public DnsResolverBuilder setClientClass(Class<? extends ConnectionInfo> channelFactory, boolean preferTcp) {
        // A null class clears the client factory but still stores preferTcp; otherwise the class
        // is wrapped in a ReflectiveChannelFactory.
        return channelFactory == null ? setClientFactory((ChannelSupplier<? extends ConnectionInfo>) null, preferTcp) : setClientFactory(new ReflectiveChannelFactory(channelFactory), preferTcp);
    }

    // Copies the domains in order, skipping duplicates and stopping at the first null.
    public DnsResolverBuilder setSearchDomains(Iterable<String> searchDomains) {
        // For input a, b, a, null, c the result is the array a, b: the repeated a is skipped and
        // everything after the null is dropped. The contains check scans the list, so each add
        // costs time linear in its size.
        Preconditions2.checkNotNull(searchDomains, StringTable.decode(55487));
        ArrayList arrayList = new ArrayList(4);
        Iterator<String> it = searchDomains.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                break;
            }
            if (!arrayList.contains(next)) {
                arrayList.add(next);
            }
        }
        // Passing the shared empty array makes toArray allocate a new String array sized to the
        // list.
        this.searchDomains = (String[]) arrayList.toArray(EmptyArrays.EMPTY_STRINGS);
        return this;
    }

    public DnsResolverBuilder setRemoteAddress(SocketAddress remoteAddress) {
        this.remoteAddress = remoteAddress;
        return this;
    }

    public DnsResolverBuilder setFollowCnames(boolean followCnames) {
        this.followCnames = followCnames;
        return this;
    }

    /**
     * Returns the explicit handler if one was set. Otherwise it builds a new AddressCache on every
     * call, bounded by the TTLs (0 and Integer.MAX_VALUE when unset) and ordering name servers by
     * the address type of the preferred family.
     */
    ConnectionPool2 getResponseHandler() {
        ConnectionPool2 responseHandler = this.responseHandler;
        if (responseHandler != null) {
            return responseHandler;
        }
        return new AddressCache(Preconditions2.intValueOrDefault(this.minTtl, 0), Preconditions2.intValueOrDefault(this.maxTtl, Integer.MAX_VALUE), new NameServerComparator(DnsResolver.preferredFamily(this.resolvedAddressTypes).addressType()));
    }

    /**
     * Creates a fresh builder with its own defaults, then overwrites them from this one. Optional
     * references are copied only when non-null, so the setters that call checkNotNull never
     * receive null. The client factory and resolver options are copied as they are, null included.
     */
    public DnsResolverBuilder copy() {
        DnsResolverBuilder dnsResolverBuilder = new DnsResolverBuilder();
        BufferProvider bufferProvider = this.channelFactory;
        if (bufferProvider != null) {
            dnsResolverBuilder.setChannelFactory(bufferProvider);
        }
        ChannelSupplier<? extends MulticastChannel> channelFactory = this.handlerFactory;
        if (channelFactory != null) {
            dnsResolverBuilder.setHandlerFactory(channelFactory);
        }
        dnsResolverBuilder.setClientFactory(this.clientFactory, this.preferTcp);
        ResolverListener resolverListener = this.resolverConfig;
        if (resolverListener != null) {
            dnsResolverBuilder.setResolverConfig(resolverListener);
        }
        DnsCnameCache cnameCache = this.cache;
        if (cnameCache != null) {
            dnsResolverBuilder.setCache(cnameCache);
        }
        // Copies the TTL range only when both bounds are set; a lone bound stays unset in the
        // copy.
        if (this.maxTtl != null) {
            Integer minTtl = this.minTtl;
            if (minTtl != null) {
                dnsResolverBuilder.setTtlRange(minTtl.intValue(), this.maxTtl.intValue());
            }
        }
        Integer minCacheTtl = this.minCacheTtl;
        if (minCacheTtl != null) {
            dnsResolverBuilder.setMinCacheTtl(minCacheTtl.intValue());
        }
        ConnectionPool2 connectionPool2 = this.responseHandler;
        if (connectionPool2 != null) {
            dnsResolverBuilder.setResponseHandler(connectionPool2);
        }
        RequestFactory4 requestFactory4 = this.socketFactory;
        if (requestFactory4 != null) {
            dnsResolverBuilder.setSocketFactory(requestFactory4);
        }
        dnsResolverBuilder.setTimeoutMillis(this.timeoutMillis);
        dnsResolverBuilder.setResolvedAddressTypes(this.resolvedAddressTypes);
        dnsResolverBuilder.setRoundRobin(this.roundRobin);
        dnsResolverBuilder.setMaxQueriesPerResolve(this.maxQueriesPerResolve);
        dnsResolverBuilder.setMaxPayloadSize(this.maxPayloadSize);
        dnsResolverBuilder.setOptRecordsEnabled(this.optRecordsEnabled);
        dnsResolverBuilder.setResolverOptions(this.resolverOptions);
        ItemLookup itemLookup = this.executor;
        if (itemLookup != null) {
            dnsResolverBuilder.setExecutor(itemLookup);
        }
        SocketEndpoint2 socketEndpoint2 = this.connectionHelper;
        if (socketEndpoint2 != null) {
            dnsResolverBuilder.setConnectionHelper(socketEndpoint2);
        }
        // Feeding the stored array back through setSearchDomains gives the copy its own array.
        String[] domains = this.searchDomains;
        if (domains != null) {
            dnsResolverBuilder.setSearchDomains(Arrays.asList(domains));
        }
        dnsResolverBuilder.setNdotsThreshold(this.ndotsThreshold);
        dnsResolverBuilder.setFollowCnames(this.followCnames);
        dnsResolverBuilder.setRecursionDesired(this.recursionDesired);
        dnsResolverBuilder.setTcpFallback(this.tcpFallback);
        dnsResolverBuilder.setRemoteAddress(this.remoteAddress);
        dnsResolverBuilder.setNdots(this.ndots);
        dnsResolverBuilder.setChannelStrategy(this.channelStrategy);
        return dnsResolverBuilder;
    }

    public DnsResolverBuilder setMaxPayloadSize(int maxPayloadSize) {
        this.maxPayloadSize = maxPayloadSize;
        return this;
    }

    public DnsResolverBuilder setResolverConfig(ResolverListener resolverConfig) {
        this.resolverConfig = resolverConfig;
        return this;
    }

    public DnsResolverBuilder setExecutor(ItemLookup executor) {
        this.executor = (ItemLookup) Preconditions2.checkNotNull((Object) executor, StringTable.decode(55485));
        return this;
    }

    public DnsResolverBuilder setClientFactory(ChannelSupplier<? extends ConnectionInfo> clientFactory) {
        return setClientFactory(clientFactory, false);
    }

    @Deprecated
    public DnsResolverBuilder setHandlerClass(Class<? extends MulticastChannel> handlerClass) {
        return setHandlerFactory(new ReflectiveChannelFactory(handlerClass));
    }

    public DnsResolverBuilder setRoundRobin(boolean roundRobin) {
        this.roundRobin = roundRobin;
        return this;
    }

    public DnsResolverBuilder setNdots(int ndots) {
        this.ndots = Preconditions2.checkIntArgument(ndots, StringTable.decode(55482));
        return this;
    }

    @Deprecated
    public DnsResolverBuilder setHandlerFactory2(ChannelSupplier<? extends MulticastChannel> handlerFactory) {
        setHandlerFactory(handlerFactory);
        return this;
    }

    public DnsResolverBuilder setHandlerClass2(Class<? extends MulticastChannel> handlerClass) {
        return setHandlerFactory(new ReflectiveChannelFactory(handlerClass));
    }

    @Deprecated
    public DnsResolverBuilder setTcpFallback(boolean tcpFallback) {
        this.tcpFallback = tcpFallback;
        return this;
    }

    ChannelSupplier<? extends MulticastChannel> getHandlerFactory() {
        return this.handlerFactory;
    }

    /**
     * Throws IllegalStateException when no channel factory was set. The three debug messages flag
     * TTL settings that go unused, because an explicit resolver config, cache or response handler
     * replaces the default that would have read them.
     */
    public DnsResolver build() {
        if (this.channelFactory == null) {
            throw new IllegalStateException(StringTable.decode(55481));
        }
        if (this.resolverConfig != null && (this.minTtl != null || this.maxTtl != null || this.minCacheTtl != null)) {
            LOGGER.debug(StringTable.decode(55478));
        }
        if (this.cache != null && (this.minTtl != null || this.maxTtl != null || this.minCacheTtl != null)) {
            LOGGER.debug(StringTable.decode(55479));
        }
        if (this.responseHandler != null && (this.minTtl != null || this.maxTtl != null || this.minCacheTtl != null)) {
            LOGGER.debug(StringTable.decode(55480));
        }
        // Each getter returns the explicit object or a new default built from the TTL fields, so
        // every build call gets fresh defaults.
        ResolverListener resolverConfig = getResolverConfig();
        DnsCnameCache cache = getCache();
        ConnectionPool2 responseHandler = getResponseHandler();
        // Without an explicit connection helper, one is built around the current executor.
        SocketEndpoint2 socketEndpoint2 = this.connectionHelper;
        if (socketEndpoint2 == null) {
            socketEndpoint2 = createEventLoopResolver(this.executor);
        }
        return new DnsResolver(this.channelFactory, this.handlerFactory, this.clientFactory, this.preferTcp, resolverConfig, cache, responseHandler, this.remoteAddress, this.socketFactory, this.timeoutMillis, this.resolvedAddressTypes, this.roundRobin, this.maxQueriesPerResolve, this.tcpFallback, this.maxPayloadSize, this.optRecordsEnabled, this.resolverOptions, this.executor, socketEndpoint2, this.searchDomains, this.ndotsThreshold, this.followCnames, this.recursionDesired, this.ndots, this.channelStrategy);
    }

    public DnsResolverBuilder setNdotsThreshold(int ndotsThreshold) {
        this.ndotsThreshold = ndotsThreshold;
        return this;
    }

    public DnsResolverBuilder setRecursionDesired(boolean recursionDesired) {
        this.recursionDesired = recursionDesired;
        return this;
    }

    public DnsResolverBuilder setMinCacheTtl(int minCacheTtl) {
        this.minCacheTtl = minCacheTtl;
        return this;
    }

    public DnsResolverBuilder setOptRecordsEnabled(boolean optRecordsEnabled) {
        this.optRecordsEnabled = optRecordsEnabled;
        return this;
    }

    protected ItemLookup getExecutor() {
        return this.executor;
    }

    /**
     * Returns the explicit cache if set, else a new ResponseCache bounded by minTtl (default 0)
     * and maxTtl (default Integer.MAX_VALUE).
     */
    DnsCnameCache getCache() {
        DnsCnameCache cnameCache = this.cache;
        if (cnameCache != null) {
            return cnameCache;
        }
        return new ResponseCache(Preconditions2.intValueOrDefault(this.minTtl, 0), Preconditions2.intValueOrDefault(this.maxTtl, Integer.MAX_VALUE));
    }

    protected SocketEndpoint2 getConnectionHelper() {
        return this.connectionHelper;
    }

    /**
     * Returns the explicit config if set, else a new CachingResolver built from the min and max
     * TTL plus minCacheTtl, which defaults to 0.
     */
    ResolverListener getResolverConfig() {
        ResolverListener resolverListener = this.resolverConfig;
        if (resolverListener != null) {
            return resolverListener;
        }
        return new CachingResolver(Preconditions2.intValueOrDefault(this.minTtl, 0), Preconditions2.intValueOrDefault(this.maxTtl, Integer.MAX_VALUE), Preconditions2.intValueOrDefault(this.minCacheTtl, 0));
    }

    @Deprecated
    protected ChannelSupplier<? extends MulticastChannel> getHandlerFactory2() {
        return this.handlerFactory;
    }
}
