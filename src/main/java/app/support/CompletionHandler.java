/*
 * Bridges a channel future to a deferred result: success hands the stored resultHolder to the
 * deferred listener, and cancellation cancels it. Failure first closes the holder, then reports
 * the cause.
 */
package app.support;

public class CompletionHandler implements CompletionListener2 {
    final RequestDispatcher2 executor;
    final BatchListener<SessionSource> deferred;
    final SessionSource resultHolder;

    CompletionHandler(RequestDispatcher2 executor, BatchListener<SessionSource> deferred, SessionSource resultHolder) {
        this.executor = executor;
        this.deferred = deferred;
        this.resultHolder = resultHolder;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        if (future.isSuccess()) {
            deferred.setSuccess(resultHolder);
        } else if (future.isCancelled()) {
            deferred.cancel(false);
        } else {
            // A registered holder is closed normally; an unregistered one is closed through its
            // unsafe handle with closeForcibly().
            if (resultHolder.isRegistered()) {
                resultHolder.close();
            } else {
                resultHolder.unsafe().closeForcibly();
            }
            deferred.setFailure(future.cause());
        }
    }
}
