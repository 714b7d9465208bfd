package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Drains the owner in batches, then hands the collected items to the pipeline and decides whether
 * the owner is marked closed (netty's AbstractNioMessageChannel.NioMessageUnsafe; stop() is its read).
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
    public void stop() {
        Codec config = this.owner.allocator();
        Pipeline pipeline = this.owner.metadata();
        ChannelReadiness readiness = this.owner.unsafe().readiness();
        readiness.begin(config);
        Throwable error = null;
        boolean doClose = false;
        // The loop ends on a zero count, a negative count, a thrown error, or when isReady is
        // false after consuming a batch.
        while (true) {
            try {
                int writtenBatch = this.owner.readMessages(this.pending);
                if (writtenBatch != 0) {
                    // A negative count marks the owner for closing instead of consuming readiness.
                    if (writtenBatch < 0) {
                        doClose = true;
                    } else {
                        readiness.addMessages(writtenBatch);
                        if (this.owner.isReady(readiness)) {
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
            // Items gathered by readMessages are handed over one at a time, then cleared so the next
            // run starts empty.
            int size = this.pending.size();
            for (int i = 0; i < size; i++) {
                this.owner.readPending = false;
                pipeline.fireChannelRead(this.pending.get(i));
            }
            this.pending.clear();
            readiness.finish();
            pipeline.fireChannelReadComplete();
            // A caught error replaces the close decision from the loop with the result of
            // shouldCloseOnError.
            if (error != null) {
                doClose = this.owner.shouldCloseOnError(error);
                pipeline.fireExceptionCaught(error);
            }
            if (doClose) {
                this.owner.closed = true;
                if (this.owner.isOpen()) {
                    close(voidPromise());
                }
            }
        } finally {
            // This runs even if the pipeline throws. Read interest is dropped only when no read is
            // pending and auto-read (the config's isClosed) is off.
            if (!this.owner.readPending && !config.isClosed()) {
                clearReadInterest();
            }
        }
    }
}
