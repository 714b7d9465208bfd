/*
 * Turns the Retrofit result of a campaign status request into events on the shared handler: a
 * failure becomes a throwable event, a success becomes a CampaignStatusEvent wrapping the body,
 * and any other response goes to the handler's error handling.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GetCampaignStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampaignStatusCallback implements Callback {
   final CampaignCallbackHandler handler;

   CampaignStatusCallback(CampaignCallbackHandler handler) {
      this.handler = handler;
   }

   private Object resetHandler(Object ignored) {
      this.handler.reset();
      return null;
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      this.handler.postThrowableEvent(error, CampaignStatusEvent.class);
   }

   @Override
   public void onResponse(Call call, Response response) {
      if (response.isSuccessful()) {
         this.handler.postEvent(new CampaignStatusEvent((GetCampaignStatusResponse)response.body()), CampaignStatusEvent.class);
      } else {
         CampaignCallbackHandler handler = this.handler;
         // If handleErrorResponse applies this function, the handler is reset and null is
         // returned.
         Function onError = value -> this.resetHandler(value);
         handler.handleErrorResponse(response, CampaignStatusEvent.class, onError);
      }

   }
}
