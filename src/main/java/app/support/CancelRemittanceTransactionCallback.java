/*
 * Receives the result of a remittance request and turns it into an event posted through the
 * remittance service. A successful response wraps the transaction detail body in a
 * RemittanceDetailError event. A network failure posts the throwable under the same event class.
 * An unsuccessful HTTP response goes to the service's error handler, together with a function that
 * removes the transaction stored under this callback's tag.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceTransactionDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelRemittanceTransactionCallback implements Callback {
    final RemittanceService handler;
    final String tag;

    CancelRemittanceTransactionCallback(RemittanceService remittanceWorkflowWrapper, String tag) {
        this.handler = remittanceWorkflowWrapper;
        this.tag = tag;
    }

    private Object removeTransaction(String tag, Object result) {
        this.handler.removeTransaction(tag);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        this.handler.postThrowableEvent(error, RemittanceDetailError.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new RemittanceDetailError((RemittanceTransactionDetail) response.body()), RemittanceDetailError.class);
        } else {
            String tag = this.tag;
            // The tag is copied into a local so the lambda captures it; the function ignores its
            // argument and always returns null.
            Function function = result -> removeTransaction(tag, result);
            this.handler.handleErrorResponse(response, RemittanceDetailError.class, function);
        }
    }
}
