package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Drains the owner in batches, then hands the collected items to the pipeline and decides whether
 * the owner is marked closed.
 */
public final class WriteFlushTask extends WriteTask {
    final AbstractChannelWriter owner;
    private final List<Object> pending;

    WriteFlushTask(AbstractChannelWriter owner) {
        super(owner);
        this.pending = new ArrayList();
        this.owner = owner;
    }

    @Override
    public void run() {
        Codec config = this.owner.getConfig();
        Pipeline pipeline = this.owner.getPipeline();
        ChannelReadiness readiness = this.owner.getChannel().getReadiness();
        readiness.begin(config);
        Throwable error = null;
        boolean doClose = false;
        // The loop ends on a zero count, a negative count, a thrown error, or when canWrite is
        // false after consuming a batch.
        while (true) {
            try {
                int writtenBatch = this.owner.writeBatch(this.pending);
                if (writtenBatch != 0) {
                    // A negative count marks the owner for closing instead of consuming readiness.
                    if (writtenBatch < 0) {
                        doClose = true;
                    } else {
                        readiness.consume(writtenBatch);
                        if (this.owner.canWrite(readiness)) {
                            continue;
                        }
                    }
                }
            } catch (Throwable t) {
                error = t;
            }
            break;
        }
        try {
            // Items gathered by writeBatch are handed over one at a time, then cleared so the next
            // run starts empty.
            int size = this.pending.size();
            for (int i = 0; i < size; i++) {
                this.owner.writable = false;
                pipeline.handleWrite(this.pending.get(i));
            }
            this.pending.clear();
            readiness.finish();
            pipeline.clear();
            // A caught error replaces the close decision from the loop with the result of
            // isRecoverable.
            if (error != null) {
                doClose = this.owner.isRecoverable(error);
                pipeline.fireExceptionCaught(error);
            }
            if (doClose) {
                this.owner.closed = true;
                if (this.owner.hasPendingWork()) {
                    scheduleRetry(currentState());
                }
            }
        } finally {
            // This runs even if the pipeline throws. Cleanup happens only when the owner is not
            // writable and the config is not closed.
            if (!this.owner.writable && !config.isClosed()) {
                cleanup();
            }
        }
    }
}
