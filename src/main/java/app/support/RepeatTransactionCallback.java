package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of RemittanceService.cancelTransaction, which asks for a transaction to repeat. The
 * transaction comes back as a RepeatRemittanceResponseEvent; an error response retries with the
 * same id.
 */
public class RepeatTransactionCallback implements Callback<RemittanceTransaction> {
    final RemittanceService service;
    final Integer transactionId;

    RepeatTransactionCallback(RemittanceService service, Integer transactionId) {
        this.service = service;
        this.transactionId = transactionId;
    }

    @Override
    public void onResponse(Call<RemittanceTransaction> call, Response<RemittanceTransaction> response) {
        if (response.isSuccessful()) {
            service.postEvent(new RepeatRemittanceResponseEvent(response.body()), RepeatRemittanceResponseEvent.class);
        } else {
            Integer id = this.transactionId;
            Function retry = (Object param) -> {
                service.cancelTransaction(id);
                return null;
            };
            service.handleErrorResponse(response, RepeatRemittanceResponseEvent.class, retry);
        }
    }

    @Override
    public void onFailure(Call<RemittanceTransaction> call, Throwable t) {
        service.postThrowableEvent(t, RepeatRemittanceResponseEvent.class);
    }
}
