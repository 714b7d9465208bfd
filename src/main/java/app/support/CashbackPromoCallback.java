/*
 * Retrofit callback that turns the result of one request into an ExtraCashbackError event posted
 * through the card service listener. Transport failures post the throwable under the same event
 * class, and error responses go to handleErrorResponse with a retry hook.
 */
package app.support;

import io.swagger.client.model.ExtraCashbackPromoInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class CashbackPromoCallback implements Callback {
    final BrasafenCardService listener;
    final Integer requestId;

    CashbackPromoCallback(BrasafenCardService listener, Integer requestId) {
        this.listener = listener;
        this.requestId = requestId;
    }

    /**
     * Retry hook: reissues getCardStatus for the stored requestId and returns null; the refreshed
     * value is ignored.
     */
    private Object retryWith(Integer requestId, Object refreshed) {
        this.listener.getCardStatus(requestId);
        return null;
    }

    public void onFailure(Call call, Throwable t) {
        this.listener.postThrowableEvent(t, ExtraCashbackError.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The raw body is cast to ExtraCashbackPromoInfo, so a body of any other type throws
            // ClassCastException here.
            this.listener.postEvent(new ExtraCashbackError((ExtraCashbackPromoInfo) response.body()), ExtraCashbackError.class);
        } else {
            this.listener.handleErrorResponse(response, ExtraCashbackError.class, o -> CashbackPromoCallback.this.retryWith(this.requestId, o));
        }
    }
}
