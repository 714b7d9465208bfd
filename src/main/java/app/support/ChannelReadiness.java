package app.support;

/**
 * Sizes one read loop of a channel: guesses the next buffer, records what was read, and says
 * whether to go on.
 */
public interface ChannelReadiness {
    ReferenceCountedBuffer2 allocate(Allocator allocator);

    /** Starts one read loop under the channel's config (netty's reset(ChannelConfig)). */
    void begin(Codec config);

    int guess();

    void lastBytesRead(int bytes);

    int lastBytesRead();

    void attempt(int bytes);

    int attemptedBytes();

    void addMessages(int count);

    boolean continueReading();

    boolean hasNext();

    void readComplete();

    void finish();

    boolean isReady();
}
