package app.support;

import io.netty.handler.codec.dns.DnsRecordType;

import java.net.UnknownHostException;
import java.util.List;

/**
 * One resolve of a name through the resolver (netty's DnsResolveContext). Only what its callers use
 * stands here so far: the resolver it queries for, the query it was made with, and the hooks each
 * kind of context fills in (PassThroughHandler is netty's DnsRecordResolveContext).
 */
public abstract class ResolveContextBase<T> {
    final DnsResolver resolver;
    final NetworkChannel2 channel;
    final BatchListener<?> originalPromise;
    final String hostname;
    final int dnsClass;
    final DnsRecordType[] expectedTypes;
    final TimeRecord[] additionals;
    final SocketEndpoint2 nameServerAddrs;
    final int maxAllowedQueries;

    ResolveContextBase(DnsResolver resolver, NetworkChannel2 channel, BatchListener<?> originalPromise,
                       String hostname, int dnsClass, DnsRecordType[] expectedTypes,
                       TimeRecord[] additionals, SocketEndpoint2 nameServerAddrs, int maxAllowedQueries) {
        this.resolver = resolver;
        this.channel = channel;
        this.originalPromise = originalPromise;
        this.hostname = hostname;
        this.dnsClass = dnsClass;
        this.expectedTypes = expectedTypes;
        this.additionals = additionals;
        this.nameServerAddrs = nameServerAddrs;
        this.maxAllowedQueries = maxAllowedQueries;
    }

    /** Caches the failure to resolve hostname (netty's cache(String, DnsRecord[], UnknownHostException)). */
    abstract void onHostError(String hostname, TimeRecord[] additionals, UnknownHostException cause);

    /** Whether this result ends the resolve early (isCompleteEarly). */
    abstract boolean accepts(T resolved);

    /** Turns a received record into a result, or null to skip it (convertRecord). */
    abstract T unwrap(TimeRecord record, String hostname, TimeRecord[] additionals, BufferProvider eventLoop);

    /** Filters the results before they complete the promise (filterResults). */
    abstract List<T> passList(List<T> unfiltered);

    /** Caches a resolved record with its result (cache(String, DnsRecord[], DnsRecord, T)). */
    abstract void onFlowEvent(String hostname, TimeRecord[] additionals, TimeRecord result, T convertedResult);

    /** A new context of the same kind for a follow-up query (newResolverContext). */
    abstract ResolveContextBase<T> copyWith(DnsResolver resolver, NetworkChannel2 channel,
                                            BatchListener<?> originalPromise, String hostname,
                                            int dnsClass, DnsRecordType[] expectedTypes,
                                            TimeRecord[] additionals, SocketEndpoint2 nameServerAddrs,
                                            int maxAllowedQueries);

    /** Whether the same result may be added twice (isDuplicateAllowed). */
    abstract boolean isNoop();

    /** The CNAME cache this context consults (cnameCache). */
    abstract DnsCnameCache getPolicy();
}
