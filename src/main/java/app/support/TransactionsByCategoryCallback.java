/*
 * Retrofit callback for a paged list request on SpendingApi. A transport failure is posted as a
 * throwable event and a successful body as a ListResult; any other response goes to
 * handleErrorResponse with a function that calls createTarget again with the stored name, label,
 * path, page index and page size.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionsByCategoryCallback implements Callback {
   final SpendingApi handler;
   final String name;
   final String label;
   final String path;
   final Integer pageIndex;
   final Integer pageSize;

   TransactionsByCategoryCallback(SpendingApi handler, String name, String label, String path, Integer pageIndex, Integer pageSize) {
      this.handler = handler;
      this.name = name;
      this.label = label;
      this.path = path;
      this.pageIndex = pageIndex;
      this.pageSize = pageSize;
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      this.handler.postThrowableEvent(t, ListResult.class);
   }

   @Override
   public void onResponse(Call call, Response response) {
      if (response.isSuccessful()) {
         // The body is cast to a raw List with no element check; a null body reaches ListResult as
         // null.
         this.handler.postEvent(new ListResult((List)response.body()), ListResult.class);
      } else {
         // Fields are copied to locals before the lambda is built; the lambda still calls
         // retryRequest on this instance.
         String name = this.name;
         String label = this.label;
         String path = this.path;
         Integer pageIndex = this.pageIndex;
         Integer pageSize = this.pageSize;
         Function action = (onNextAndOnError) -> {
            return this.retryRequest(name, label, path, pageIndex, pageSize, onNextAndOnError);
         };
         this.handler.handleErrorResponse(response, ListResult.class, action);
      }
   }

   /**
    * The last parameter is ignored and null returned, as Function requires a result.
    */
   private Object retryRequest(String name, String label, String path, Integer pageIndex, Integer pageSize, Object unused) {
      this.handler.createTarget(name, label, path, pageIndex, pageSize);
      return null;
   }
}
