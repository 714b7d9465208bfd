/*
 * Retrofit callback for a remittance-init request. A successful response body is wrapped in a
 * RemittanceInitResponseEvent and posted to the service. A non-successful response is passed to
 * the service's error handler with a function that calls cancelRequest with the stored tag, and a
 * transport failure is posted as a throwable event of the same event class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceInit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceInitCallback implements Callback<RemittanceInit> {
    final RemittanceService listener;
    final String tag;

    RemittanceInitCallback(RemittanceService listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    /**
     * Ignores param and always returns null; its only effect is the cancelRequest call.
     */
    private Object reportError(String tag, Object param) {
        this.listener.cancelRequest(tag);
        return null;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<RemittanceInit> call, Response<RemittanceInit> response) {
        // isSuccessful is true for HTTP status codes 200 to 299.
        if (response.isSuccessful()) {
            listener.postEvent(new RemittanceInitResponseEvent(response.body()), RemittanceInitResponseEvent.class);
        } else {
            String tag = this.tag;
            // The function passes the tag captured here, and does nothing until the error handler
            // applies it.
            Function lambda = (Object param) -> reportError(tag, param);
            this.listener.handleErrorResponse(response, RemittanceInitResponseEvent.class, lambda);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<RemittanceInit> call, Throwable t) {
        // Network or conversion failures use the same event class as successful responses.
        listener.postThrowableEvent(t, RemittanceInitResponseEvent.class);
    }
}
