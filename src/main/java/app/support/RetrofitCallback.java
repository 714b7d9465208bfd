/*
 * Retrofit callback that reports a payment transaction request to a PaymentApiClient. A successful
 * body is wrapped in BusinessPaymentError and posted as an event, and a transport failure is
 * posted as a throwable. An error response goes to handleErrorResponse together with a function
 * that asks the client to fetch the transaction by the stored tag.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BusinessPaymentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallback implements Callback {
    final PaymentApiClient listener;
    final String tag;

    RetrofitCallback(PaymentApiClient paymentApiClient, String string) {
        listener = paymentApiClient;
        tag = string;
    }

    /**
     * Ignores o and always returns null; its only effect is the fetch call.
     */
    private Object logMessage(String message, Object o) {
        listener.fetchTransactionById(message);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        listener.postThrowableEvent(e, BusinessPaymentError.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.postEvent(new BusinessPaymentError((BusinessPaymentTransaction) response.body()), BusinessPaymentError.class);
        } else {
            Function function = o -> logMessage(tag, o);
            listener.handleErrorResponse(response, BusinessPaymentError.class, function);
        }
    }
}
