/*
 * Handles the reply to a card terminate call. On success it asks the service to refetch all cards
 * and then posts a TerminateCardResponse event. A non-success reply goes to handleErrorResponse
 * with a function that repeats the same terminate call, and a transport failure is posted as a
 * throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardTerminateRequest;
import io.swagger.client.model.BrasafenCardTerminateResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardTerminateCallback implements Callback<BrasafenCardTerminateResult> {
    final BrasafenCardService service;
    final Integer cardId;
    final BrasafenCardTerminateRequest request;
    CardTerminateCallback(BrasafenCardService service, Integer cardId, BrasafenCardTerminateRequest request) {
        this.service = service;
        this.cardId = cardId;
        this.request = request;
    }

    @Override
    public void onResponse(Call<BrasafenCardTerminateResult> call, Response<BrasafenCardTerminateResult> response) {
        if (response.isSuccessful()) {
            // The refetch is started before the result event is posted, so listeners to the event
            // run after the card list reload has been requested.
            service.fetchAllCards();

            final BrasafenCardTerminateResult terminateResult = response.body();
            TerminateCardResponse terminateCardResponse = new TerminateCardResponse(terminateResult);

            service.postEvent(terminateCardResponse, TerminateCardResponse.class);

        } else {
            // The card id and request are copied into locals, so the function below repeats
            // terminateCard with exactly the values this callback was created with.
            final Integer cardId = this.cardId;
            final BrasafenCardTerminateRequest request = this.request;
            Function<Object, Object> function = instance -> {
                this.service.terminateCard(cardId, request);
                return null;
            };
            service.handleErrorResponse(response, TerminateCardResponse.class, function);
        }
    }

    @Override
    public void onFailure(Call<BrasafenCardTerminateResult> call, Throwable throwable) {
        service.postThrowableEvent(throwable, TerminateCardResponse.class);
    }
}
