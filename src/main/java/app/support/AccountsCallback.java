/*
 * Retrofit callback for the profession search that reports results to its SearchService. A
 * successful response body is wrapped in a SelectItemList and posted. A network failure is posted
 * as a throwable event. Any other response goes to handleErrorResponse together with a function
 * that, when invoked, reruns searchProfessions with the baseUrl and requestId stored at
 * construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountsCallback implements Callback {
    final SearchService            handler;
    final String                   baseUrl;
    final String                   requestId;

    AccountsCallback(SearchService handler, String baseUrl, String requestId) {
      this.handler = handler;
      this.baseUrl = baseUrl;
      this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        handler.postThrowableEvent(t, SelectItemList.class);
    }

    /**
     * Ignores the code argument and always returns null; only the repeated search call matters to
     * the caller.
     */
    private Object retry(String baseUrl, String requestId, Object code) {

        handler.searchProfessions(baseUrl, requestId);
        return null;
    }

    @Override
    public void onResponse(Call call, Response response) {
       if (response.isSuccessful()) {

           handler.postEvent(new SelectItemList((List) response.body()), SelectItemList.class);

       } else {
           // Let the handler process the error; the lambda repeats the search when invoked.
           Function<Object, Object>  retryLambda = o -> {

               return retry(baseUrl, requestId, o);
           };

            handler.handleErrorResponse(response, SelectItemList.class, retryLambda);
       }
   }

}
