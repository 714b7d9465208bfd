/*
 * Reports the transaction receipt call's Retrofit result to TransactionRepository. A successful
 * body is wrapped and posted as an event, and an error response goes to the repository's error
 * handler together with a fallback. A transport failure is posted as a throwable event. All three
 * paths are keyed by TransactionReceiptException.class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GetTransactionReceiptResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptCallback implements retrofit2.Callback {
    final TransactionRepository listener;
    final String requestId;

    ReceiptCallback(final TransactionRepository transactionRepository, String messageId) {
        listener = transactionRepository;
        this.requestId = messageId;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {

            // The raw body is cast to GetTransactionReceiptResponse, so any other body type would
            // throw ClassCastException here.
            listener.postEvent(new TransactionReceiptException((GetTransactionReceiptResponse) response.body()), TransactionReceiptException.class);
        } else {
            String requestId = this.requestId;

            // If the error handler applies this function, it ignores its input, calls
            // fetchStatement with the id stored at construction and returns null.
            Function<Object, Object> cookies = (v) -> handleFallback(requestId, v);

            listener.handleErrorResponse(response, TransactionReceiptException.class, cookies);
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        listener.postThrowableEvent(throwable, TransactionReceiptException.class);
    }


    private Object handleFallback(String tid, Object originalInput) {
        {
            listener.fetchStatement(tid);
            return null;
        }

    }
}
