/*
 * Holds a pool, a result and a callback, so that running it later calls the pool's
 * notifyHealthyAcquire with that result and callback.
 */
package app.support;

public class DeliverRunnable implements Runnable {
    final ChannelPool target;
    final NetworkChannel2 result;
    final BatchListener callback;

    DeliverRunnable(
        ChannelPool target,
        NetworkChannel2 result,
        BatchListener callback) {
        this.target = target;
        this.result = result;
        this.callback = callback;
    }

    public void run() {
        this.target.notifyHealthyAcquire(this.result, this.callback);
    }
}
