/*
 * Runnable that defers one call: run() passes the owner and promise captured at construction to
 * ChannelReadOwner.access$5300.
 */
package app.support;

public class DeferredCall3 implements Runnable {
    final ChannelReadOwner owner;
    final ChannelPromise promise;

    DeferredCall3(ChannelReadOwner owner, ChannelPromise promise) {
        this.owner = owner;
        this.promise = promise;
    }

    @Override
    public void run() {
        ChannelReadOwner.access$5300(this.owner, this.promise);
    }
}
