/*
 * Future listener that passes a completed future, together with its stored listener, to the owning
 * pool's handleAcquireFuture.
 */
package app.support;

public class ProxyCompletionHandler implements CompletionListener2 {
    final ChannelPool owner;
    final BatchListener listener;

    ProxyCompletionHandler(ChannelPool owner, BatchListener handler) {
        this.owner = owner;
        this.listener = handler;
    }

    public void operationComplete(ChannelFutureExt future) throws Exception {
        this.owner.handleAcquireFuture(future, this.listener);
    }
}
