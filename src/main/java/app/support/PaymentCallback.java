/*
 * Retrofit callback for a payment request that posts the result as a payment event. It also
 * reports the outcome to the application through onToggle: false on a transport failure or an
 * error reply, and true on success.
 */
package app.support;

import io.swagger.client.model.MusanedPaymentRequest;
import io.swagger.client.model.MusanedPaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCallback implements Callback {
    final MoneyRequestService handler;
    final MusanedPaymentRequest request;

    PaymentCallback(MoneyRequestService handler, MusanedPaymentRequest request) {
        this.handler = handler;
        this.request = request;
    }

    /**
     * Resubmits the given request, which is the one this callback was created with; the result
     * argument is unused.
     */
    private Object retryWithRequest(MusanedPaymentRequest request, Object result) {
        this.handler.submitRequest(request);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.handler.postThrowableEvent(t, MusanedPaymentEvent.class);
        MainApplication.getInstance().onToggle(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            this.handler.handleErrorResponse(response, MusanedPaymentEvent.class, result -> {
                return PaymentCallback.this.retryWithRequest(request, result);
            });
            // onToggle runs right after the error is handed to handleErrorResponse, whatever that
            // handler does with it.
            MainApplication.getInstance().onToggle(false);
            return;
        }
        this.handler.postEvent(new MusanedPaymentEvent((MusanedPaymentResponse) response.body()), MusanedPaymentEvent.class);
        MainApplication.getInstance().onToggle(true);
    }
}
