/*
 * Provides a DNS resolve context that adds no behavior of its own on top of ResolveContextBase. It
 * accepts no record, returns each original record through retainRef, passes record lists through
 * unchanged, and ignores host errors and flow events. isNoop reports true and getPolicy returns
 * the shared NoopListener.instance. copyWith builds a fresh instance from the given values.
 */
package app.support;

import io.netty.handler.codec.dns.DnsRecordType;

import java.net.UnknownHostException;
import java.util.List;

public final class PassThroughHandler extends ResolveContextBase<TimeRecord> {
    PassThroughHandler(DnsResolver resolver, NetworkChannel2 channel,
                              BatchListener<?> originalPromise, TimestampSource question,
                              TimeRecord[] additionals,
                              SocketEndpoint2 resolveCache, int minTtl) {
        // Unpacks the question into its name, class and a one-element array holding its type.
        this(resolver, channel, originalPromise, question.name(), question.dnsClass(),
                new DnsRecordType[] {question.type()}, additionals, resolveCache, minTtl);
    }

    private PassThroughHandler(DnsResolver resolver, NetworkChannel2 channel,
                                      BatchListener<?> originalPromise, String hostname,
                                      int dnsClass, DnsRecordType[] expectedTypes,
                                      TimeRecord[] additionals,
                                      SocketEndpoint2 resolveCache, int minTtl) {
        super(resolver, channel, originalPromise, hostname, dnsClass, expectedTypes, additionals,
                resolveCache, minTtl);
    }

    @Override
    public void onHostError(String hostname, TimeRecord[] additionals, UnknownHostException cause) {
    }

    @Override
    boolean accepts(TimeRecord resource) {
        return false;
    }

    @Override
    TimeRecord unwrap(TimeRecord original,
                                       String lastHostname, TimeRecord[]
                                               additionals, BufferProvider cache) {
        // Ignores the host name, additionals and cache, and returns whatever retainRef yields for
        // the original.
        return ReferenceCountUtil.retainRef(original);
    }

    @Override
    public List<TimeRecord> passList(List<TimeRecord> originalList) {
        return originalList;
    }

    @Override
    void onFlowEvent(String lastHostname, TimeRecord[] additionals, TimeRecord record, TimeRecord originalRecord) {
    }

    @Override
    public ResolveContextBase<TimeRecord>
    copyWith(DnsResolver resolver, NetworkChannel2 channel, BatchListener<?> originalPromise,
             String hostname, int dnsClass, DnsRecordType[] expectedTypes,
             TimeRecord[] additionals, SocketEndpoint2 resolveCache, int minTtl) {

        // Holds no state beyond its arguments, so a copy is a new instance built from them.
        return new PassThroughHandler(resolver, channel, originalPromise, hostname, dnsClass,
                expectedTypes, additionals, resolveCache, minTtl);
    }

    @Override
    public boolean isNoop() {
        return true;
    }

    @Override
    public DnsCnameCache getPolicy() {
        return NoopListener.instance;
    }
}
