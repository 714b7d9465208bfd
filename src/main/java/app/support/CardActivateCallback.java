/*
 * Retrofit callback for finishing a card activation. On success it starts fetchAllCards and then
 * posts a BooleanStateException built from isSuccessfulResponse. A non-success response goes to
 * handleErrorResponse with a function that resends the same finish payload, and a transport
 * failure is posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardActivateFinish;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardActivateCallback implements Callback {
    final BrasafenCardService handler;

    final BrasafenCardActivateFinish finish;

    CardActivateCallback(BrasafenCardService cardService, BrasafenCardActivateFinish brasafenCardActivateFinish) {
        this.handler = cardService;
        this.finish = brasafenCardActivateFinish;
    }

    private Object submitFinish(BrasafenCardActivateFinish brasafenCardActivateFinish, Object obj) {
        this.handler.finishActivation(brasafenCardActivateFinish);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, BooleanStateException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The card list refresh is started before the result event is posted.
            this.handler.fetchAllCards();
            // The handler is typed as BaseApiRepository here, which compiles only because
            // BrasafenCardService is assignable to that type.
            BaseApiRepository errorHandler = this.handler;
            errorHandler.postEvent(new BooleanStateException(errorHandler.isSuccessfulResponse(response)), BooleanStateException.class);
            return;
        }
        BrasafenCardActivateFinish brasafenCardActivateFinish = this.finish;
        CardActivateCallback callback = this;
        Function function = obj -> callback.submitFinish(brasafenCardActivateFinish, obj);
        this.handler.handleErrorResponse(response, BooleanStateException.class, function);
    }
}
