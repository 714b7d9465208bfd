/*
 * Acts as a Retrofit callback for a card subscription change. A successful body is wrapped in a
 * CardUpdateResult and posted through the service. A transport failure is posted as a throwable
 * event. For an unsuccessful HTTP response, handleErrorResponse receives a function that sends the
 * same change again through changeSubscription, using the captured card number and update.
 */
package app.support;

import io.swagger.client.model.BrasafenCardSubscriptionUpdate;
import io.swagger.client.model.BrasafenCardSubscriptionUpdateSummary;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardSubscriptionCallback implements Callback {

  final BrasafenCardService service;
  final String cardNumber;
  final BrasafenCardSubscriptionUpdate update;

  CardSubscriptionCallback(BrasafenCardService brasafenCardService, String cardNumber,
                           BrasafenCardSubscriptionUpdate brasafenCardSubscriptionUpdate) {
    this.service = brasafenCardService;
    this.cardNumber = cardNumber;
    this.update = brasafenCardSubscriptionUpdate;

  }

  @Override
  public void onFailure(Call call, Throwable th) {
    this.service.postThrowableEvent(th, CardUpdateResult.class);
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      // The Callback is raw, so the body is cast to the summary type without a check.
      this.service.postEvent(new CardUpdateResult((BrasafenCardSubscriptionUpdateSummary) response.body()),
              CardUpdateResult.class);
    } else {
      String str = this.cardNumber;
      BrasafenCardSubscriptionUpdate brasafenCardSubscriptionUpdate = this.update;
      CardSubscriptionCallback callback = this;
      // The card number and update are copied into locals for the lambda to capture. Whether and
      // when the lambda runs is decided by handleErrorResponse.
      this.service.handleErrorResponse(response, CardUpdateResult.class, obj -> callback.submitUpdate(str, brasafenCardSubscriptionUpdate, obj));
    }
  }
  private Object submitUpdate(String str, BrasafenCardSubscriptionUpdate brasafenCardSubscriptionUpdate, Object obj) {
    this.service.changeSubscription(str, brasafenCardSubscriptionUpdate);
    // Returns null because the function's result carries nothing; the resubmission is the only
    // effect.
    return null;
  }
}
