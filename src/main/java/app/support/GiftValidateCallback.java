package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GiftTransaction;
import io.swagger.client.model.GiftTransactionValidate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a gift validation: the validated transaction, or the error, is posted as a
 * GiftTransactionError.
 */
public class GiftValidateCallback implements Callback<GiftTransaction> {
    final GiftTransactionService service;
    final GiftTransactionValidate request;

    GiftValidateCallback(GiftTransactionService service, GiftTransactionValidate request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public void onResponse(Call<GiftTransaction> call, Response<GiftTransaction> response) {
        if (response.isSuccessful()) {
            service.postEvent(new GiftTransactionError(response.body()), GiftTransactionError.class);
        } else {
            // The error handling may repeat the same request.
            Function retry = ignored -> {
                service.validateGift(request);
                return null;
            };
            service.handleErrorResponse(response, GiftTransactionError.class, retry);
        }
    }

    @Override
    public void onFailure(Call<GiftTransaction> call, Throwable t) {
        service.postThrowableEvent(t, GiftTransactionError.class);
    }
}
