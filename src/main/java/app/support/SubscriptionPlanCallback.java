/*
 * Retrofit callback for the subscription plan request on the card service. Success first refreshes
 * all cards and then posts a CancelSubscriptionResponseEvent, failure posts the throwable under
 * that class, and error responses go to handleErrorResponse with a retry hook.
 */
package app.support;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class SubscriptionPlanCallback implements Callback {
    final BrasafenCardService listener;
    final String token;

    SubscriptionPlanCallback(BrasafenCardService service, String token) {
        this.listener = service;
        this.token = token;
    }

    /**
     * Retry hook: reruns fetchSubscriptionPlan with the stored token and returns null.
     */
    private Object retryWith(String token, Object refreshed) {
        this.listener.fetchSubscriptionPlan(token);
        return null;
    }

    public void onFailure(Call call, Throwable t) {
        this.listener.postThrowableEvent(t, CancelSubscriptionResponseEvent.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.listener.fetchAllCards();
            // The card service is used through its BaseApiRepository type, and the event holds
            // whatever isSuccessfulResponse reports for this response.
            BaseApiRepository repository = this.listener;
            repository.postEvent(new CancelSubscriptionResponseEvent(repository.isSuccessfulResponse(response)), CancelSubscriptionResponseEvent.class);
        } else {
            this.listener.handleErrorResponse(response, CancelSubscriptionResponseEvent.class, o -> SubscriptionPlanCallback.this.retryWith(this.token, o));
        }
    }
}
