/*
 * Handles the result of an asynchronous details request for the repository. A successful response
 * body is cast to EidyaDetailsResponse and posted as an EidyaDetailsEvent. A transport failure is
 * posted as a throwable event. Any other response goes to the repository's error handling, along
 * with a function that can resend the same request.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.EidyaDetailsRequest;
import io.swagger.client.model.EidyaDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EidyaDetailsCallback implements Callback {

   final EidyaRepository handler;

   final EidyaDetailsRequest request;

   EidyaDetailsCallback(EidyaRepository handler,
         EidyaDetailsRequest request) {
      this.handler = handler;
      this.request = request;
   }

   private Object resubmit(EidyaDetailsRequest request, Object o) {
      handler.fetchDetails(request);
      return null;
   }

   @Override
   public void onFailure(Call call,
         Throwable t) {
      handler.postThrowableEvent(t, EidyaDetailsEvent.class);
   }

   @Override
   public void onResponse(Call call,
         Response response) {
      if( response.isSuccessful() ) {
         handler.postEvent(new EidyaDetailsEvent((EidyaDetailsResponse) response.body()), EidyaDetailsEvent.class);
      } else {
         var rq = request;
         var clb = this;
         // The retry function ignores its argument and returns null. Calling it issues
         // fetchDetails again with the request captured at construction.
         var onDone = (Function) (o) -> clb.resubmit(rq, o);
         handler.handleErrorResponse(response, EidyaDetailsEvent.class, onDone);
      }
   }
}
