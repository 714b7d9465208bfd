package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.EidiyaEnvelope;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the envelopes request: the envelopes, or the error, are posted as a
 * GiftEnvelopesEvent.
 */
public class EnvelopeCallback implements Callback<EidiyaEnvelope> {
    final GiftTransactionService service;

    EnvelopeCallback(GiftTransactionService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<EidiyaEnvelope> call, Response<EidiyaEnvelope> response) {
        if (response.isSuccessful()) {
            service.postEvent(new GiftEnvelopesEvent(response.body()), GiftEnvelopesEvent.class);
        } else {
            // The error handling may repeat the same request.
            Function retry = ignored -> {
                service.fetchGifts();
                return null;
            };
            service.handleErrorResponse(response, GiftEnvelopesEvent.class, retry);
        }
    }

    @Override
    public void onFailure(Call<EidiyaEnvelope> call, Throwable t) {
        service.postThrowableEvent(t, GiftEnvelopesEvent.class);
    }
}
