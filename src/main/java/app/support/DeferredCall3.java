package app.support;

/**
 * Holds owner and promise so the forwarded call runs whenever this is executed.
 */
public class DeferredCall3 implements Runnable {
    final BufferUtils owner;
    final PendingPromise promise;

    DeferredCall3(BufferUtils owner, PendingPromise promise) {
        this.owner = owner;
        this.promise = promise;
    }

    @Override
    public void run() {
        BufferUtils.access$5300(this.owner, this.promise);
    }
}
