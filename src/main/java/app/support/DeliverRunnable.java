package app.support;

/**
 * Defers notifyHealthyAcquire to whichever executor runs it, with the result and callback fixed at
 * construction.
 */
public class DeliverRunnable implements Runnable {
    final ChannelPoolManager target;
    final NetworkChannel2 result;
    final BatchListener callback;

    DeliverRunnable(
        ChannelPoolManager target,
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
