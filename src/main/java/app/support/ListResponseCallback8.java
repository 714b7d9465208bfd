/*
 * Fetches a list for an EidyaApiClient request and reports the outcome to the ResultCallback that
 * started it. A successful body is cast to a raw List, saved in SessionManager as pre-orders, then
 * delivered as a success. A failure is delivered as a failure. Any other response goes to
 * handleResponseError with a retry.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListResponseCallback8 implements Callback {
  final EidyaApiClient listener;
  final ResultCallback request;

  ListResponseCallback8(EidyaApiClient listener1, ResultCallback resultCallback9) {
    this.listener = listener1;
    this.request = resultCallback9;
  }

  @Override // retrofit2.Callback
  public void onFailure(Call call, Throwable th) {
    // Failures go straight to deliverFailure for this request, with no retry function attached.
    this.listener.deliverFailure(this.request, th);
  }

  @Override // retrofit2.Callback
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      // A null body casts to a null List, which is then both saved and delivered as null.
      List list = (List) response.body();
      // The list is saved first and only then handed to deliverSuccess, so the session already
      // holds it when the caller hears of success.
      SessionManager.getInstance().setPreOrders(list);
      this.listener.deliverSuccess(this.request, list);
      return;
    }
    ResultCallback resultCallback9 = this.request;
    // The retry reuses this request's ResultCallback, so a retried fetchEidyaStatus reports to
    // the same caller.
    Function function = obj -> retryFetchEidyaStatus(resultCallback9, obj);
    this.listener.handleResponseError(this.request, response, function);
  }

  private Object retryFetchEidyaStatus(ResultCallback resultCallback9, Object obj) {
    this.listener.fetchEidyaStatus(resultCallback9);
    return null;
  }
}
