package app.support;

/**
 * Sizes one read loop of a channel: guesses the next buffer, records what was read, and says
 * whether to go on.
 */
public interface ChannelReadiness {
    ReferenceCountedBuffer2 allocate(Allocator allocator);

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
