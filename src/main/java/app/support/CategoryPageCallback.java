/*
 * Handles the Retrofit reply for a CategoryPage request. A successful response wraps the body in a
 * CategoryPageException and posts it as an event. A transport failure posts the Throwable under
 * the same event class. An unsuccessful HTTP response hands a retry Function to the session
 * manager. The constructor keeps the seven request parameters so that the retry can reissue the
 * call through submitOrderDetails with the same values.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.CategoryPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryPageCallback implements Callback<CategoryPage> {
   final AppSessionManager call;
   final Integer page;
   final Integer size;
   final Integer offset;
   final Long categoryId;
   final String query;
   final Long sortKey;
   final Boolean flag;

   CategoryPageCallback(AppSessionManager service, Integer page, Integer size, Integer offset, Long categoryId, String query, Long sortKey, Boolean flag) {
      this.call = service;
      this.page = page;
      this.size = size;
      this.offset = offset;
      this.categoryId = categoryId;
      this.query = query;
      this.sortKey = sortKey;
      this.flag = flag;
   }

   private Object retry(
           Integer page,
           Integer size,
           Integer offset,
           Long categoryId,
           String query,
           Long sortKey,
           Boolean flag,
           Object input) {
      // Reissues the request with the captured values; the Function's input is ignored and null is
      // returned.
      this.call.submitOrderDetails(page, size, offset, categoryId, query, sortKey, flag);
      return null;
   }

   public void onFailure(Call call, Throwable error) {
      this.call.postThrowableEvent(error, CategoryPageException.class);
   }

   public void onResponse(Call<CategoryPage> call, Response<CategoryPage> response) {
      if (response.isSuccessful()) {
         CategoryPage page = response.body();
         this.call.postEvent(new CategoryPageException(page),
            CategoryPageException.class);
      } else {
         // The lambda captures these values, so any retry repeats the original request unchanged.
         Integer page = this.page;
         Integer size = this.size;
         Integer offset = this.offset;
         Long categoryId = this.categoryId;
         String query = this.query;
         Long sortKey = this.sortKey;
         Boolean flag = this.flag;
         CategoryPageCallback callback = this;

         Function retry =   input -> callback.retry(page, size, offset, categoryId, query, sortKey, flag, input);
         this.call.handleErrorResponse(response, CategoryPageException.class, retry);
      }
   }
}
