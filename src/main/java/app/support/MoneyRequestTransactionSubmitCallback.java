/*
 * Handles the result of an asynchronous money-request transaction submit. A successful body is
 * cast to MoneyRequestTransaction and posted inside a MoneyRequestError event. A transport failure
 * is posted as a throwable event. Any other response goes to the handler's error handling with a
 * function that can resubmit the same transaction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MoneyRequestTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyRequestTransactionSubmitCallback implements Callback {

   final MoneyRequestApi handler;

   final MoneyRequestTransaction request;

   MoneyRequestTransactionSubmitCallback(MoneyRequestApi handler,
         MoneyRequestTransaction request) {
      this.handler = handler;
      this.request = request;
   }

   private Object resubmit(MoneyRequestTransaction request, Object o) {
      handler.submitTransaction(request);
      return null;
   }

   @Override
   public void onFailure(Call call,
         Throwable t) {
      handler.postThrowableEvent(t, MoneyRequestError.class);
   }

   @Override
   public void onResponse(Call call,
         Response response) {
      if( response.isSuccessful() ) {
         handler.postEvent(new MoneyRequestError((MoneyRequestTransaction) response.body()),
               MoneyRequestError.class);
      } else {
         var rq = this.request;
         var clb = this;
         // The function ignores its argument and returns null. Calling it runs submitTransaction
         // again with the transaction captured at construction.
         var onDone = (Function) ((Object o) -> clb.resubmit(rq, o));
         handler.handleErrorResponse(response, MoneyRequestError.class, onDone);
      }
   }
}
