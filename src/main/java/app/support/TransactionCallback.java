/*
 * Turns a remittance response into a RemittanceFinishResponseEvent posted through the remittance
 * service. On success the body is wrapped in the event, which is marked processed from the stored
 * flag. A network failure posts the throwable under the same event class. An HTTP error goes to
 * the service's error handler with a function that calls updateTransactionStatus with the stored
 * amounts and flag.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceTransactionDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for a remittance detail request. It also records the outcome of every call in
 * the application (onToggle).
 */
public class TransactionCallback implements Callback {
    final RemittanceService handler;
    final boolean flag;
    final Integer minAmount;
    final Integer maxAmount;

    TransactionCallback(RemittanceService remittanceWorkflowWrapper, boolean flag, Integer minAmount, Integer maxAmount) {
        this.handler = remittanceWorkflowWrapper;
        this.flag = flag;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    private Object updateTransactionStatus(Integer minAmount, boolean flag, Integer maxAmount, Object result) {
        this.handler.updateTransactionStatus(minAmount, flag, maxAmount);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        this.handler.postThrowableEvent(error, RemittanceFinishResponseEvent.class);
        MainApplication.getInstance().onToggle(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            RemittanceFinishResponseEvent remittanceFinishResponseEvent = new RemittanceFinishResponseEvent((RemittanceTransactionDetail) response.body());
            // The stored flag is copied onto the event before posting, so receivers see it.
            remittanceFinishResponseEvent.setProcessed(this.flag);
            this.handler.postEvent(remittanceFinishResponseEvent, RemittanceFinishResponseEvent.class);
            // The application is told only after the event has been posted.
            MainApplication.getInstance().onToggle(true);
        } else {
            // The fields are copied into locals for the lambda to capture; the lambda ignores its
            // argument and returns null.
            Integer minAmount = this.minAmount;
            boolean flag = this.flag;
            Integer maxAmount = this.maxAmount;
            Function function = result -> updateTransactionStatus(minAmount, flag, maxAmount, result);
            this.handler.handleErrorResponse(response, RemittanceFinishResponseEvent.class, function);
            MainApplication.getInstance().onToggle(false);
        }
    }
}
