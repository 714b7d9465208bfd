/*
 * Completion listener that cancels the future it was built with, passing false, once the observed
 * future completes.
 */
package app.support;

public class FutureCancelListener2 implements ResultFuture<Void> {

    final PrefixAuthHandler scheduler;
    final PendingFuture future;

    FutureCancelListener2(PrefixAuthHandler scheduler, PendingFuture future) {
        this.scheduler = scheduler;
        this.future = future;
    }

    @Override
    public void operationComplete(PendingFuture<Void> future) {
        // this.future is the stored future; the parameter is the future that just completed.
        this.future.cancel(false);
    }
}
