package app.support;

import java.net.InetSocketAddress;

// netty's DatagramDnsQueryContext, written from DnsResolveContext's hooks
final class DatagramQueryContext extends DnsResolveContext {
    DatagramQueryContext(NetworkChannel2 channel, InetSocketAddress nameServerAddress, NameServerList serverSelector,
                         int ednsPayloadSize, boolean recursionDesired, long timeoutMillis, TimestampSource question,
                         TimeRecord[] additionals,
                         BatchListener<DatagramHolder<DnsQueryMessage, InetSocketAddress>> resultPromise,
                         boolean retryOnTimeout) {
        super(channel, nameServerAddress, serverSelector, ednsPayloadSize, recursionDesired, timeoutMillis, question,
                additionals, resultPromise, null, retryOnTimeout);
    }

    @Override
    public DnsMessageBuilder newQuery(int id, InetSocketAddress nameServerAddr) {
        return new DnsMessageBuilderImpl(null, nameServerAddr, id, NumberedCode.ZERO);
    }

    @Override
    public String transportName() {
        return "UDP";
    }
}
