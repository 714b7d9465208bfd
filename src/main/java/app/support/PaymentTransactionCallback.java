/*
 * Retrofit callback for one business payment transaction that reports every outcome through the
 * PaymentApiClient. A successful response is wrapped in a BusinessPaymentException event. A
 * network failure is posted as a throwable event. An unsuccessful response goes to
 * handleErrorResponse together with a function that cancels the original transaction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BusinessPaymentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentTransactionCallback implements Callback {
    final PaymentApiClient presenter;
    final BusinessPaymentTransaction transaction;

    PaymentTransactionCallback(PaymentApiClient client, BusinessPaymentTransaction businessPaymentTransaction) {
        this.presenter = client;
        this.transaction = businessPaymentTransaction;
    }

    /**
     * Ignores the input, asks the client to cancel the given transaction and returns null as the
     * function's result.
     */
    private Object retryTransaction(BusinessPaymentTransaction businessPaymentTransaction, Object input) {
        this.presenter.cancelTransaction(businessPaymentTransaction);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.presenter.postThrowableEvent(th, BusinessPaymentException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The response body is cast straight to BusinessPaymentTransaction and wrapped in a
            // new event object.
            this.presenter.postEvent(new BusinessPaymentException((BusinessPaymentTransaction) response.body()), BusinessPaymentException.class);
        } else {
            // Copied into a final local so the anonymous Function can capture it.
            final BusinessPaymentTransaction pendingTransaction = this.transaction;
            this.presenter.handleErrorResponse(response, BusinessPaymentException.class, new Function() {
                @Override
                public Object apply(Object input) {
                    return PaymentTransactionCallback.this.retryTransaction(pendingTransaction, input);
                }
            });
        }
    }
}
