/*
 * Retrofit callback for a transaction receipt request. A successful body is wrapped in
 * ReceiptException and posted as an event. A non-successful response goes to the service's error
 * handler with a function that calls fetchTransaction with the stored tag, and a transport failure
 * is posted as a throwable event of the same class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TransactionReceipt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionReceiptCallback implements Callback<TransactionReceipt> {
    final RemittanceService listener;
    final String tag;

    TransactionReceiptCallback(RemittanceService service, String tag) {
        this.listener = service;
        this.tag = tag;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<TransactionReceipt> call, Response<TransactionReceipt> response) {
        // isSuccessful is true for HTTP status codes 200 to 299.
        if (response.isSuccessful()) {
            this.listener.postEvent(new ReceiptException(response.body()), ReceiptException.class);
        } else {
            String tag = this.tag;
            // The function does nothing until the error handler applies it, and then it uses the
            // tag captured here.
            Function lambda = (Object param) -> reportError(tag, param);
            this.listener.handleErrorResponse(response, ReceiptException.class, lambda);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<TransactionReceipt> call, Throwable t) {
        listener.postThrowableEvent(t, ReceiptException.class);
    }

    /**
     * Ignores param and returns null; its only effect is fetchTransaction with the tag.
     */
    private Object reportError(String tag, Object param) {
        this.listener.fetchTransaction(tag);
        return null;
    }
}
