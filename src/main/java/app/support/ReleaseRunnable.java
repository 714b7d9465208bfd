package app.support;

/**
 * The deregistration AbstractChannelUnsafe posts to the event loop: the transport's deregister
 * hook, then channelInactive when the channel just went inactive, channelUnregistered when it was
 * registered, and the promise. A failing hook is logged; the events fire all the same.
 */
final class ReleaseRunnable implements Runnable {
    final AbstractChannelUnsafe unsafe;
    final boolean fireChannelInactive;
    final ChannelPromise promise;

    ReleaseRunnable(AbstractChannelUnsafe unsafe, boolean fireChannelInactive, ChannelPromise promise) {
        this.unsafe = unsafe;
        this.fireChannelInactive = fireChannelInactive;
        this.promise = promise;
    }

    @Override
    public void run() {
        BaseChannel channel = unsafe.config;
        try {
            channel.doDeregister();
        } catch (Throwable t) {
            BaseChannel.logger.warn("Unexpected exception occurred while deregistering a channel.", t);
        } finally {
            if (fireChannelInactive) {
                channel.pipeline.fireChannelInactive();
            }
            // A channel closed before it was ever registered fires no unregistered event.
            if (channel.registered) {
                channel.registered = false;
                channel.pipeline.fireChannelUnregistered();
            }
            unsafe.safeSetSuccess(promise);
        }
    }
}
