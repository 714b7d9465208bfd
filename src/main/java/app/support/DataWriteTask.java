package app.support;

/**
 * Queued DATA write of a stream (netty's DefaultHttp2ConnectionEncoder.FlowControlledData), as
 * StreamController.writeDataBuffer hands it to the flow controller: the payload waits in a buffer
 * queue and goes out in pieces as the flow controller allows bytes.
 */
final class DataWriteTask extends AbstractStreamSubscription {
    private final RetryingOperator queue;
    private int dataSize;

    DataWriteTask(StreamController owner, Http2Stream2 stream, ReferenceCountedBuffer2 data, int padding,
                  boolean endOfStream, ChannelPromise promise) {
        super(owner, stream, padding, endOfStream, promise);
        this.queue = new RetryingOperator(promise.channel());
        this.queue.addLastWithContext(data, promise);
        this.dataSize = this.queue.readableBytes();
    }

    @Override
    public int getPriority() {
        return this.dataSize + this.bufferLimit;
    }

    @Override
    public void onError(ChannelContext3 ctx, Throwable cause) {
        // dataSize is kept so the size stays the same after an error; onProgress clears it.
        this.queue.handleError(cause);
        this.owner.errorHandler.onError(ctx, true, cause);
    }

    @Override
    public void onProgress(ChannelContext3 ctx, int allowedBytes) {
        int queuedData = this.queue.readableBytes();
        if (!this.flushed) {
            if (queuedData == 0) {
                if (this.queue.isEmpty()) {
                    // Emptied by an error: the whole frame counts as written.
                    this.bufferLimit = this.dataSize = 0;
                } else {
                    // Only empty buffers are queued: complete their promises in order.
                    ChannelPromise writePromise = ctx.newPromise().addListener(this);
                    ctx.write(this.queue.applyWithCount(0, writePromise), writePromise);
                }
                return;
            }
            if (allowedBytes == 0) {
                return;
            }
        }
        int writableData = Math.min(queuedData, allowedBytes);
        ChannelPromise writePromise = ctx.newPromise().addListener(this);
        ReferenceCountedBuffer2 toWrite = this.queue.applyWithCount(writableData, writePromise);
        this.dataSize = this.queue.readableBytes();
        int writablePadding = Math.min(allowedBytes - writableData, this.bufferLimit);
        this.bufferLimit -= writablePadding;
        this.owner.encoder.writeDataBuffer(ctx, this.context.getStreamId(), toWrite, writablePadding,
                this.flushed && getPriority() == 0, writePromise);
    }

    @Override
    public boolean onSwitch(ChannelContext3 ctx, TransferListener next) {
        DataWriteTask nextData;
        if (DataWriteTask.class != next.getClass()
                || Integer.MAX_VALUE - (nextData = (DataWriteTask) next).getPriority() < getPriority()) {
            return false;
        }
        nextData.queue.transferTo(this.queue);
        this.dataSize = this.queue.readableBytes();
        // Padding is not summed over merged frames.
        this.bufferLimit = Math.max(this.bufferLimit, nextData.bufferLimit);
        this.flushed = nextData.flushed;
        return true;
    }
}
