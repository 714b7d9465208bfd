package app.support;

import io.netty.handler.codec.dns.DnsRecordType;

/**
 * A DNS question: a name, a type and a class, with no time to live (0).
 */
public class QuestionRecord extends FrameBase implements TimestampSource {

    public QuestionRecord(String name, RouteInfo type, int dnsClass) {
        super(name, type, dnsClass, 0);
    }

    @Override
    public String name() {
        return getLabel();
    }

    @Override
    public DnsRecordType type() {
        return DnsRecordType.valueOf(getRoute().intValue());
    }

    @Override
    public int dnsClass() {
        return getCount();
    }

    @Override
    public long timeToLive() {
        return getTimestamp();
    }
}
