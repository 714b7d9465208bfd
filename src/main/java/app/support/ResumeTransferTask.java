package app.support;

/**
 * Runs the owner's queued writes on the context's executor (netty's ChunkedWriteHandler
 * resumeTransfer task), for a flush asked from another thread.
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
