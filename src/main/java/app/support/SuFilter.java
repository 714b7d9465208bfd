package app.support;

/**
 * The read handle under the names its base {@link AbstractLoadController} uses: the attempted
 * size (priority), the last read (delta), the message count (consumed), the start of a read loop
 * (begin) and the go-on test (accept/canAccept).
 */
public interface SuFilter extends ChannelReadiness, FlagSetFilter {
    void setPriority(int priority);

    int getPriority();

    void begin(Codec session);

    boolean accept(FlagSet moreData);

    boolean canAccept();

    void addConsumed(int count);

    void setLastDelta(int delta);

    int getLastDelta();

    void reset();

    /** The size of the next read buffer. */
    int maxCapacity();
}
