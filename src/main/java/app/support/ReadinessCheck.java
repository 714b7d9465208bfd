package app.support;

/**
 * The go-on test of {@link DelayedFrameWindow} (netty's KQueueRecvByteAllocatorHandle
 * maybeMoreDataToRead supplier): more data may wait while its byte budget is not spent.
 */
final class ReadinessCheck implements FlagSet {
    final DelayedFrameWindow owner;

    ReadinessCheck(DelayedFrameWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean check() {
        return owner.hasBudget();
    }
}
