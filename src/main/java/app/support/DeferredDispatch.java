/*
 * Runnable that holds owner, request and callback from construction and calls
 * owner.doRelease(request, callback) only when run() is invoked, for example by an executor.
 */
package app.support;

public class DeferredDispatch implements Runnable {
    final ChannelPool owner;
    final NetworkChannel2 request;
    final BatchListener callback;

    DeferredDispatch(ChannelPool owner, NetworkChannel2 request, BatchListener callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    public void run() {
        this.owner.doRelease(this.request, this.callback);
    }
}
