/*
 * Handles the result of a card-subscription start request. A successful response is wrapped and
 * posted as an event, and a transport failure is posted as a throwable event. An HTTP error
 * response goes to the service's error handler together with a retry function, which issues
 * initiateSubscriptionUpgrade again using the three values captured at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardSubscribeInitiateV2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for starting a card subscription. Every outcome is reported to the
 * BrasafenCardService under CardSubscribeFailure.
 */
public class CardSubscribeCallback implements Callback<BrasafenCardSubscribeInitiateV2> {

    final BrasafenCardService dispatcher;
    final String primary;
    final boolean enabled;
    final String secondary;

    /**
     * The constructor takes secondary before enabled, but the retry passes them on as primary,
     * secondary, enabled.
     */
    CardSubscribeCallback(BrasafenCardService dispatcher, String primary, String secondary, boolean enabled) {
        this.dispatcher = dispatcher;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    /**
     * Retry body: ignores its argument, calls initiateSubscriptionUpgrade with the captured
     * primary, secondary and enabled values in that order, and returns null.
     */
    private Object forwardStatus(String cardId, String otp, boolean upgrade, Object obj) {
        this.dispatcher.initiateSubscriptionUpgrade(cardId, otp, upgrade);
        return null;
    }

    @Override public void onFailure(Call<BrasafenCardSubscribeInitiateV2> call, Throwable throwable) {
        this.dispatcher.postThrowableEvent(throwable, CardSubscribeFailure.class);
    }

    @Override public void onResponse(Call<BrasafenCardSubscribeInitiateV2> call, Response<BrasafenCardSubscribeInitiateV2> response) {
        Function<Object, Object> retry;
        if(response.isSuccessful()) {
            this.dispatcher.postEvent(new CardSubscribeFailure(response.body()), CardSubscribeFailure.class);
            return;
        }
        // The retry captures these local copies; since the fields are final, they equal the
        // constructor arguments.
        String primary = this.primary;
        String secondary = this.secondary;
        boolean enabled = this.enabled;
        retry = new Function<Object, Object>() {

            @Override public Object apply(Object obj) {
                return forwardStatus(primary, secondary, enabled, obj);
            }
        };
        this.dispatcher.handleErrorResponse(response, CardSubscribeFailure.class, retry);
    }
}
