/*
 * Retrofit callback for a business payment submission that reports through PaymentApiClient under
 * TransactionFinishEvent. Success posts the response body as a TransactionFinishEvent, then calls
 * MainApplication onToggle(true). An error response goes to handleErrorResponse with a function
 * that resubmits the same transaction, then onToggle(false). A transport failure posts the
 * throwable, then onToggle(false).
 */
package app.support;

import io.swagger.client.model.BusinessPaymentTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessPaymentCallback implements Callback<TransactionInfo> {

    final PaymentApiClient handler;

    final BusinessPaymentTransaction transaction;

    BusinessPaymentCallback(PaymentApiClient handler, BusinessPaymentTransaction transaction) {
        this.handler = handler;
        this.transaction = transaction;
    }

    @Override
    public void onResponse(Call<TransactionInfo> call, Response<TransactionInfo> response) {
        // Successful responses are wrapped in TransactionFinishEvent; tracking runs after delivery.
        if (response.isSuccessful()) {
            handler.postEvent(new TransactionFinishEvent(response.body()), TransactionFinishEvent.class);
            MainApplication.getInstance().onToggle(true);
        } else {
            // The lambda passes along the transaction captured at construction, so a resubmit
            // sends the same object again.
            handler.handleErrorResponse(response, TransactionFinishEvent.class, body -> resubmit(transaction, body));
            MainApplication.getInstance().onToggle(false);
        }
    }

    @Override
    public void onFailure(Call<TransactionInfo> call, Throwable t) {
        handler.postThrowableEvent(t, TransactionFinishEvent.class);
        MainApplication.getInstance().onToggle(false);
    }

    /**
     * The body is ignored; null is returned only because the function passed to
     * handleErrorResponse must produce a value.
     */
    private Object resubmit(BusinessPaymentTransaction transaction, Object body) {
        handler.submitTransaction(transaction);
        return null;
    }
}
