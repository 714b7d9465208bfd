package app.support;

/**
 * Listener that closes the owner context with the supplied promise.
 */
public final class DelegatingAction implements CompletionListener2 {
    private final ChannelContext3 owner;
    private final ChannelPromise suppliedPromise;

    DelegatingAction(ChannelContext3 owner, ChannelPromise promise) {
        this.owner = owner;
        this.suppliedPromise = promise;
    }

    /**
     * Ignores the completed future and closes the owner with the promise captured at construction.
     */
    @Override
    public void operationComplete(ChannelFutureExt channelFutureExt) throws Exception {
        owner.close(suppliedPromise);
    }
}
