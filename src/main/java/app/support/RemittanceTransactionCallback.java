/*
 * Retrofit callback for a transaction request built from three strings kept in order. A successful
 * body is wrapped in RemittanceTransactionException and posted as an event. A non-successful
 * response goes to the service's error handler with a function that calls createFormFieldValue
 * with first, second and third, and a transport failure is posted as a throwable event of the same
 * class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceTransactionCallback implements Callback<RemittanceTransaction> {
    final RemittanceService listener;
    final String first;
    final String second;
    final String third;

    /**
     * The three strings are kept in the order given, which is the order reportError later passes
     * them on.
     */
    RemittanceTransactionCallback(RemittanceService listener, String first, String second, String third) {
        this.listener = listener;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<RemittanceTransaction> call, Response<RemittanceTransaction> response) {
        // isSuccessful is true for HTTP status codes 200 to 299.
        if (response.isSuccessful()) {
            listener.postEvent(new RemittanceTransactionException(response.body()), RemittanceTransactionException.class);
        } else {
            String first = this.first;
            String second = this.second;
            String third = this.third;
            // The three values are captured here and only used if the error handler applies the
            // function.
            Function lambda = (Object param) -> reportError(first, second, third, param);
            this.listener.handleErrorResponse(response, RemittanceTransactionException.class, lambda);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<RemittanceTransaction> call, Throwable t) {
        listener.postThrowableEvent(t, RemittanceTransactionException.class);
    }

    /**
     * Ignores param and returns null; swapping the arguments would change which values
     * createFormFieldValue receives.
     */
    private Object reportError(String first, String second, String third, Object param) {
        this.listener.createFormFieldValue(first, second, third);
        return null;
    }
}
