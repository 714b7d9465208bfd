/*
 * Forwards a completed future's failure cause to the callback's notifyFailure; a completion with
 * no cause is ignored.
 */
package app.support;

public class ErrorForwardingListener implements CompletionListener2 {

    final CompletedVoidFuture callback;

    ErrorForwardingListener(CompletedVoidFuture callback) {
        this.callback = callback;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        Throwable cause = future.cause();
        if ( null != cause) {
            callback.notifyFailure(cause );
        }
    }
}
