/*
 * Retrofit callback for a receiver request. A successful body is wrapped in
 * RemittanceReceiverException and posted as an event. A non-successful response goes to the
 * service's error handler with a function that calls fetchReceiver with the stored reference, and
 * a transport failure is posted as a throwable event of the same class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceReceiver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceReceiverCallback implements Callback<RemittanceReceiver> {
    final RemittanceService listener;
    final String tag;

    RemittanceReceiverCallback(RemittanceService service, String reference) {
        this.listener = service;
        this.tag = reference;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<RemittanceReceiver> call, Response<RemittanceReceiver> response) {
        // isSuccessful is true for HTTP status codes 200 to 299.
        if (response.isSuccessful()) {
           listener.postEvent(new RemittanceReceiverException(response.body()), RemittanceReceiverException.class);
        } else {
            String reference = this.tag;
            // The function does nothing until the error handler applies it, and then it uses the
            // reference captured here.
            Function lambda = (Object param) -> reportError(reference, param);
            this.listener.handleErrorResponse(response, RemittanceReceiverException.class, lambda);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<RemittanceReceiver> call, Throwable t) {
        listener.postThrowableEvent(t, RemittanceReceiverException.class);
    }

    /**
     * Ignores param and returns null; its only effect is fetchReceiver with the reference it was
     * given.
     */
    private Object reportError(String reference, Object param) {
        this.listener.fetchReceiver(reference);
        return null;
    }
}
