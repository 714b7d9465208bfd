package app.support;

import io.netty.handler.codec.dns.DnsRecord;
import io.netty.handler.codec.dns.DnsRecordType;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.List;

// netty's DnsAddressResolveContext, written from ResolveContextBase's hooks
final class AddressResolveContext extends ResolveContextBase<InetAddress> {
    private final ResolverListener resolveCache;
    private final boolean completeEarlyIfPossible;

    AddressResolveContext(DnsResolver resolver, NetworkChannel2 channel, BatchListener<?> originalPromise,
                          String hostname, TimeRecord[] additionals, SocketEndpoint2 nameServerAddrs,
                          int maxAllowedQueries, ResolverListener resolveCache, boolean completeEarlyIfPossible) {
        super(resolver, channel, originalPromise, hostname, DnsRecord.CLASS_IN, recordTypes(resolver), additionals,
                nameServerAddrs, maxAllowedQueries);
        this.resolveCache = resolveCache;
        this.completeEarlyIfPossible = completeEarlyIfPossible;
    }

    private static DnsRecordType[] recordTypes(DnsResolver resolver) {
        switch (resolver.resolvedAddressTypes) {
            case IPV4_ONLY:
                return new DnsRecordType[] {DnsRecordType.A};
            case IPV6_ONLY:
                return new DnsRecordType[] {DnsRecordType.AAAA};
            case IPV6_PREFERRED:
                return new DnsRecordType[] {DnsRecordType.AAAA, DnsRecordType.A};
            default:
                return new DnsRecordType[] {DnsRecordType.A, DnsRecordType.AAAA};
        }
    }

    @Override
    void onHostError(String hostname, TimeRecord[] additionals, UnknownHostException cause) {
        resolveCache.onError(hostname, additionals, cause, resolver.executor());
    }

    @Override
    boolean accepts(InetAddress resolved) {
        return completeEarlyIfPossible && resolver.preferredAddressType.addressType().isInstance(resolved);
    }

    @Override
    InetAddress unwrap(TimeRecord record, String hostname, TimeRecord[] additionals, BufferProvider eventLoop) {
        return InetAddressFactory.toInetAddress(record, hostname, resolver.isDecodeIdn());
    }

    @Override
    List<InetAddress> passList(List<InetAddress> unfiltered) {
        Class<?> preferred = resolver.preferredAddressType.addressType();
        unfiltered.sort(Comparator.comparingInt(a -> preferred.isInstance(a) ? 0 : 1));
        return unfiltered;
    }

    @Override
    void onFlowEvent(String hostname, TimeRecord[] additionals, TimeRecord result, InetAddress convertedResult) {
        resolveCache.onResolved(hostname, additionals, convertedResult, result.getTimestamp(), resolver.executor());
    }

    @Override
    ResolveContextBase<InetAddress> copyWith(DnsResolver resolver, NetworkChannel2 channel,
                                             BatchListener<?> originalPromise, String hostname, int dnsClass,
                                             DnsRecordType[] expectedTypes, TimeRecord[] additionals,
                                             SocketEndpoint2 nameServerAddrs, int maxAllowedQueries) {
        return new AddressResolveContext(resolver, channel, originalPromise, hostname, additionals, nameServerAddrs,
                maxAllowedQueries, resolveCache, completeEarlyIfPossible);
    }

    @Override
    boolean isNoop() {
        return false;
    }

    @Override
    DnsCnameCache getPolicy() {
        return resolver.cnameCache;
    }
}
