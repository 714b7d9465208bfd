/*
 * Handles the response to a card subscription update. A successful HTTP response posts an
 * UpdateFinishEvent carrying the service's own success check. An error response goes to the
 * service's error handling with a retry function that reissues updateSubscription. Network
 * failures are posted as throwable events of the same event class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardSubscriptionUpdate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardSubscriptionCallback2 implements Callback {
    final BrasafenCardService service;
    final String cardId;
    final BrasafenCardSubscriptionUpdate update;

    @Override
    public void onFailure(Call call, Throwable t) {
        service.postThrowableEvent(t, UpdateFinishEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            service.postEvent(new UpdateFinishEvent(service.isSuccessfulResponse(response)),
                    UpdateFinishEvent.class);
        } else {
            // The retry lambda captures cardId and update, so a retry resends the identical
            // request. It returns null.
            Function param = o -> retry(cardId, update, o);
            service.handleErrorResponse(response, UpdateFinishEvent.class, param);
        }
    }

    CardSubscriptionCallback2(BrasafenCardService service, String cardId, BrasafenCardSubscriptionUpdate update) {
        this.service = service;
        this.cardId = cardId;
        this.update = update;
    }

    private Object retry(String cardId, BrasafenCardSubscriptionUpdate update, Object o) {
        service.updateSubscription(cardId, update);
        return null;
    }
}
