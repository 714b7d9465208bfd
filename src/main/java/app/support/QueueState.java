package app.support;

/**
 * The read handle that caps the bytes of one read loop (netty's DefaultMaxBytesRecvByteBufAllocator
 * handle): each read gets at most the per-read cap, the loop at most the per-loop cap, and it goes
 * on while bytes are left and the last read filled what was tried ({@link EmptinessCheck}).
 * {@code head} is the size tried, {@code tail} the size the last read got.
 */
public class QueueState implements FlagSetFilter {
    private final int maxBytesPerRead;
    private final int maxBytesPerIndividualRead;
    private final FlagSet maybeMore = new EmptinessCheck(this);
    private int individualReadMax;
    private int bytesToRead;
    int head;
    int tail;

    QueueState(int maxBytesPerRead, int maxBytesPerIndividualRead) {
        this.maxBytesPerRead = Preconditions2.checkPositive(maxBytesPerRead, "maxBytesPerRead");
        this.maxBytesPerIndividualRead =
                Preconditions2.checkPositive(maxBytesPerIndividualRead, "maxBytesPerIndividualRead");
    }

    @Override
    public ReferenceCountedBuffer2 allocate(Allocator allocator) {
        return allocator.ioBuffer(guess());
    }

    @Override
    public void begin(Codec config) {
        bytesToRead = maxBytesPerRead;
        individualReadMax = maxBytesPerIndividualRead;
    }

    @Override
    public int guess() {
        return Math.min(individualReadMax, bytesToRead);
    }

    @Override
    public void lastBytesRead(int bytes) {
        tail = bytes;
        // A negative count (end of stream) stops the loop anyway, so it is not guarded against.
        bytesToRead -= bytes;
    }

    @Override
    public int lastBytesRead() {
        return tail;
    }

    @Override
    public void attempt(int bytes) {
        head = bytes;
    }

    @Override
    public int attemptedBytes() {
        return head;
    }

    @Override
    public void addMessages(int count) {
    }

    @Override
    public boolean accept(FlagSet moreData) {
        return bytesToRead > 0 && moreData.check();
    }

    @Override
    public boolean continueReading() {
        return accept(maybeMore);
    }

    @Override
    public boolean hasNext() {
        return continueReading();
    }

    @Override
    public boolean isReady() {
        return continueReading();
    }

    @Override
    public void readComplete() {
    }

    @Override
    public void finish() {
    }
}
