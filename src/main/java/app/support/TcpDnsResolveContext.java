/*
 * Concrete DnsResolveContext that passes no cache bootstrap and turns retry on timeout off. As a
 * result, tryFromCache always returns false, and timeouts reported through tryFailure fail the
 * result promise at once.
 */
package app.support;

import java.net.InetSocketAddress;

public final class TcpDnsResolveContext extends DnsResolveContext {
    TcpDnsResolveContext(NetworkChannel2 eventLoop, InetSocketAddress nameServerAddress, NameServerList serverSelector,
                         int ednsPayloadSize, boolean recursionDesired, long timeoutMillis, TimestampSource question,
                         TimeRecord[] additionals, BatchListener<DatagramHolder<DnsQueryMessage, InetSocketAddress>> resultPromise) {
        super(eventLoop, nameServerAddress, serverSelector, ednsPayloadSize, recursionDesired, timeoutMillis, question, additionals, resultPromise, null, false);
    }

    /**
     * Builds the query with the id assigned by the server selector.
     */
    @Override
    public DnsMessageBuilder newQuery(int parentId, InetSocketAddress nameServerAddr) {
        return new DnsQueryImpl(parentId);
    }

    @Override
    public String transportName() {
        return StringTable.decode(56904);
    }
}
