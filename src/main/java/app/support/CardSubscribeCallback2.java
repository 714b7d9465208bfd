/*
 * Retrofit callback for confirming one card subscription. A successful response posts a
 * CardSubscribeError event wrapping the body as a BrasafenCardSubscribeSummary. A non-success
 * response goes to handleErrorResponse with a function that calls confirmSubscription again with
 * the same request, and a transport failure is posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardSubscribe;
import io.swagger.client.model.BrasafenCardSubscribeSummary;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardSubscribeCallback2 implements Callback {
    final BrasafenCardService handler;

    final BrasafenCardSubscribe request;

    CardSubscribeCallback2(BrasafenCardService cardService, BrasafenCardSubscribe brasafenCardSubscribe) {
        this.handler = cardService;
        this.request = brasafenCardSubscribe;
    }

    /**
     * Retry step: it ignores obj, resends the stored request and returns null.
     */
    private Object submitSubscribe(BrasafenCardSubscribe brasafenCardSubscribe, Object obj) {
        this.handler.confirmSubscription(brasafenCardSubscribe);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, CardSubscribeError.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new CardSubscribeError((BrasafenCardSubscribeSummary) response.body()), CardSubscribeError.class);
            return;
        }
        BrasafenCardSubscribe brasafenCardSubscribe = this.request;
        CardSubscribeCallback2 callback = this;
        Function function = obj -> callback.submitSubscribe(brasafenCardSubscribe, obj);
        this.handler.handleErrorResponse(response, CardSubscribeError.class, function);
    }
}
