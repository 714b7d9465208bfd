package app.support;

/**
 * A DNS question: a name, a type and a class, with no time to live (0).
 */
public class QuestionRecord extends FrameBase implements TimestampSource {

    public QuestionRecord(String name, RouteInfo type, int dnsClass) {
        super(name, type, dnsClass, 0);
    }
}
