package app.support;

/**
 * Listener that is told how far the operation of a future has got.
 *
 * @param <F> the future type
 */
public interface ProgressListener<F extends ChainedFuture<?>> extends FutureListenerRef<F> {
    /**
     * Called when part of the operation of the {@link ChainedFuture} has completed.
     *
     * @param  future            the future the progress belongs to
     * @param  bytesWritten      the amount transferred so far
     * @param  totalBytes        the total amount to transfer
     */
    void onProgress(F future, long bytesWritten, long totalBytes) throws Exception;
}
