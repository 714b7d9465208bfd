package app.support;

/**
 * Runs a queued flush of the write queue on the context's event loop (netty's ChunkedWriteHandler
 * resumeTransfer task), when scheduleFlush is called from another thread.
 */
public class ResumeTransferTask implements Runnable {
    final WriteQueueHandler owner;
    final ChannelContext3 ctx;

    ResumeTransferTask(WriteQueueHandler owner, ChannelContext3 ctx) {
        this.owner = owner;
        this.ctx = ctx;
    }

    @Override
    public void run() {
        owner.flushSafely(ctx);
    }
}
