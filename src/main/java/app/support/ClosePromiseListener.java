package app.support;

/**
 * Completes a close promise once the close already under way has finished (AbstractChannelUnsafe's
 * close, called again while the channel closes).
 */
final class ClosePromiseListener implements CompletionListener2 {
    final AbstractChannelUnsafe unsafe;
    final ChannelPromise promise;

    ClosePromiseListener(AbstractChannelUnsafe unsafe, ChannelPromise promise) {
        this.unsafe = unsafe;
        this.promise = promise;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        promise.setSuccess();
    }
}
