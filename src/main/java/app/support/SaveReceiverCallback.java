package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceReceiver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of RemittanceService.updateReceiver, which saves a receiver. The saved receiver comes
 * back as a CreateReceiverResponseEvent; an error response retries with the same receiver.
 */
public class SaveReceiverCallback implements Callback<RemittanceReceiver> {
    final RemittanceService service;
    final RemittanceReceiver receiver;

    SaveReceiverCallback(RemittanceService service, RemittanceReceiver receiver) {
        this.service = service;
        this.receiver = receiver;
    }

    @Override
    public void onResponse(Call<RemittanceReceiver> call, Response<RemittanceReceiver> response) {
        if (response.isSuccessful()) {
            service.postEvent(new CreateReceiverResponseEvent(response.body()), CreateReceiverResponseEvent.class);
        } else {
            RemittanceReceiver sent = this.receiver;
            Function retry = (Object param) -> {
                service.updateReceiver(sent);
                return null;
            };
            service.handleErrorResponse(response, CreateReceiverResponseEvent.class, retry);
        }
    }

    @Override
    public void onFailure(Call<RemittanceReceiver> call, Throwable t) {
        service.postThrowableEvent(t, CreateReceiverResponseEvent.class);
    }
}
