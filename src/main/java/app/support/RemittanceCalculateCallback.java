/*
 * Retrofit callback for one remittance calculation request. A successful response body is posted
 * as a RemittanceTransactionResult event. A transport failure is posted as a throwable event for
 * the same result type. Any other response goes to handleErrorResponse together with a function
 * that re-runs the calculation with the same request object.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceCalculate;
import io.swagger.client.model.RemittanceTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceCalculateCallback implements Callback {

    final RemittanceService callback;
    final RemittanceCalculate calculate;

    RemittanceCalculateCallback(RemittanceService dataFragment, RemittanceCalculate calculate) {
        this.callback = dataFragment;
        this.calculate = calculate;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Tags the failure with RemittanceTransactionResult so listeners for that result type
        // receive it.
        callback.postThrowableEvent(throwable, RemittanceTransactionResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            callback.postEvent(new RemittanceTransactionResult((RemittanceTransaction) response.body()), RemittanceTransactionResult.class);
        } else {
            // Captures the original request, so calling this function issues calculateRemittance
            // again with identical input. It returns null because the result is not used.
            Function<?, ?> onAuthenticated = t -> {
                callback.calculateRemittance(calculate);
                return null;
            };
            callback.handleErrorResponse(response, RemittanceTransactionResult.class, onAuthenticated);
        }
    }
}
