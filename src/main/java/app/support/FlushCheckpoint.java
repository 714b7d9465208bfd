package app.support;

/**
 * A promise PendingWriteQueue completes once its byte counter reaches the checkpoint's progress
 * (netty's ChannelFlushPromiseNotifier.FlushCheckpoint).
 */
interface FlushCheckpoint {
    long getProgress();

    void setProgress(long progress);

    ChannelPromise getPromise();
}
