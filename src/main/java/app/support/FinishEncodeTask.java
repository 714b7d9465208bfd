package app.support;

/**
 * Finishes an Lz4FrameEncoder's frame on the channel's executor and passes the outcome of the
 * footer write on to the promise.
 */
final class FinishEncodeTask implements Runnable {
    private final Lz4FrameEncoder encoder;
    private final ChannelPromise promise;

    FinishEncodeTask(Lz4FrameEncoder encoder, ChannelPromise promise) {
        this.encoder = encoder;
        this.promise = promise;
    }

    @Override
    public void run() {
        FutureCallbacks.addCallback(encoder.finishEncode(encoder.getContext(), promise), promise);
    }
}
