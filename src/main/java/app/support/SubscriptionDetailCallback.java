/*
 * Retrofit callback for a card subscription detail request: a transport failure or a successful
 * body is posted as a CardSubscriptionError event, and any other response goes to the owner's
 * error handling with a function that deletes the subscription by id.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardSubscriptionDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionDetailCallback implements Callback {
   final BrasafenCardService owner;
   final String subscriptionId;

   SubscriptionDetailCallback(BrasafenCardService owner, String subscriptionId) {
      this.owner = owner;
      this.subscriptionId = subscriptionId;
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      this.owner.postThrowableEvent(t, CardSubscriptionError.class);
   }

   @Override
   public void onResponse(Call call, Response response) {
      if (response.isSuccessful()) {
         BrasafenCardSubscriptionDetail details = (BrasafenCardSubscriptionDetail)response.body();
         // Success and failure events share the CardSubscriptionError class; here it wraps the
         // detail body.
         this.owner.postEvent(new CardSubscriptionError(details), CardSubscriptionError.class);
      } else {
         String subscriptionId = this.subscriptionId;
         // Ignores its argument and returns null; whenever handleErrorResponse applies it,
         // deleteSubscription runs with the id captured at construction.
         Function onNext = (onNextAndOnError) -> {
            return this.notifySubscription(subscriptionId, onNextAndOnError);
         };
         this.owner.handleErrorResponse(response, CardSubscriptionError.class, onNext);
      }

   }

   private Object notifySubscription(String subscriptionId, Object onError) {
      this.owner.deleteSubscription(subscriptionId);
      return null;
   }
}
