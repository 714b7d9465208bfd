package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GiftTransactionInitiate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a gift inquiry: the inquiry result, or the error, is posted as a
 * GiftTransactionInquiryResponseEvent.
 */
public class GiftCancelCallback implements Callback<GiftTransactionInitiate> {
    final GiftTransactionService service;

    GiftCancelCallback(GiftTransactionService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<GiftTransactionInitiate> call, Response<GiftTransactionInitiate> response) {
        if (response.isSuccessful()) {
            service.postEvent(new GiftTransactionInquiryResponseEvent(response.body()), GiftTransactionInquiryResponseEvent.class);
        } else {
            // The error handling may repeat the same request.
            Function retry = ignored -> {
                service.cancelGift();
                return null;
            };
            service.handleErrorResponse(response, GiftTransactionInquiryResponseEvent.class, retry);
        }
    }

    @Override
    public void onFailure(Call<GiftTransactionInitiate> call, Throwable t) {
        service.postThrowableEvent(t, GiftTransactionInquiryResponseEvent.class);
    }
}
