package app.support;

/**
 * The question of a DNS message (netty's DefaultDnsQuestion): a record of a name, type and class
 * whose time to live is always 0.
 */
public class QuestionRecord extends FrameBase implements TimestampSource {
    public QuestionRecord(String name, RouteInfo type, int dnsClass) {
        super(name, type, dnsClass, 0L);
    }
}
