package app.support;

/**
 * Checkpoint PendingWriteQueue wraps a plain promise in: the counter position at which it
 * completes.
 */
final class ProgressPromise implements FlushCheckpoint {
    private long progress;
    private final ChannelPromise promise;

    ProgressPromise(long progress, ChannelPromise promise) {
        this.progress = progress;
        this.promise = promise;
    }

    @Override
    public long getProgress() {
        return progress;
    }

    @Override
    public void setProgress(long progress) {
        this.progress = progress;
    }

    @Override
    public ChannelPromise getPromise() {
        return promise;
    }
}
