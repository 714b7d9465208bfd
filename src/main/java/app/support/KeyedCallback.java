/*
 * Retrofit callback that turns one request's outcome into repository events typed
 * TransactionPushCancelEvent. A transport failure posts the throwable, and a 2xx response posts an
 * event built from isSuccessfulResponse. Any other response goes to handleErrorResponse with a
 * function that asks the repository for the stored key's transaction status.
 */
package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KeyedCallback implements Callback {
    final MarketPlaceRepository sink;
    final String key;

    KeyedCallback(MarketPlaceRepository sink, String key) {
        this.sink = sink;
        this.key = key;
    }

    private Object notifyKey(String key, Object value) {
        // The value argument is ignored, and returning null satisfies the Function result type.
        sink.fetchTransactionStatus(key);

        return null;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        sink.postThrowableEvent(e, TransactionPushCancelEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            BaseApiRepository repository = sink;

            repository.postEvent(
                    new TransactionPushCancelEvent(repository.isSuccessfulResponse(response)),
                    TransactionPushCancelEvent.class
            );
        } else {
            final String key = this.key;

            Function<Object, Object> notify = (value) -> notifyKey(key, value);

            sink.handleErrorResponse(response, TransactionPushCancelEvent.class, notify);
        }
    }
}
