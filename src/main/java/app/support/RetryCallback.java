package app.support;

/**
 * Passes the result to the callback on success; otherwise retries with the next attempt number.
 */
public class RetryCallback implements ResultFuture<Object> {

    final RetryHandler owner;
    final BatchListener callback;
    final String key;
    final int attempt;

    RetryCallback(RetryHandler owner, BatchListener callback, String key, int attempt) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
        this.attempt = attempt;
    }
    
    @Override
    public void operationComplete(PendingFuture future) throws Exception {
        // The value goes to the callback only when the future succeeded. The retry reuses the
        // key and callback and passes future.cause() along.
        if (future.isSuccess()) {
            callback.onSuccess(future.getNow());
        } else {
            owner.retry(key, callback, attempt + 1, future.cause());
        }
    }
}
