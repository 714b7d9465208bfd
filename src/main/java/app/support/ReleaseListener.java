package app.support;

/**
 * Completes a release of the bounded pool once the base pool has stored the channel, and frees
 * its slot for the next waiter.
 */
public class ReleaseListener implements ResultFuture<Void> {

    final BoundedChannelPool pool;
    final NetworkChannel2 channel;
    final BatchListener<Void> promise;

    ReleaseListener(BoundedChannelPool pool, NetworkChannel2 channel, BatchListener<Void> promise) {
        this.pool = pool;
        this.channel = channel;
        this.promise = promise;
    }

    @Override
    public void operationComplete(PendingFuture<Void> future) {
        try {
            // Closed meanwhile: the channel is closed and the release fails.
            if (pool.closed) {
                channel.close();
                promise.setFailure(new IllegalStateException(StringTable.decode(13623)));
                return;
            }
            if (future.isSuccess()) {
                pool.releaseChannel();
                promise.setSuccess(null);
            } else {
                // A channel the pool did not hand out is refused with IllegalArgumentException;
                // its slot is freed all the same.
                if (future.cause() instanceof IllegalArgumentException) {
                    pool.releaseChannel();
                }
                promise.setFailure(future.cause());
            }
        } catch (Throwable cause) {
            promise.tryFailure(cause);
        }
    }
}
