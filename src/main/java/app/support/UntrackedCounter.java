package app.support;

/**
 * Counter source of a channel without an outbound buffer (netty's NoopPendingBytesTracker): it
 * only sizes messages and counts nothing.
 */
final class UntrackedCounter extends CounterSource {
    UntrackedCounter(IntExtractor extractor) {
        super(extractor);
    }

    @Override
    public void reserve(long size) {
    }

    @Override
    public void release(long size) {
    }
}
