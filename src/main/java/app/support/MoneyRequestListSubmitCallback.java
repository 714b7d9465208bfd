/*
 * Retrofit callback for a money-request-list submission. It turns each outcome into events on
 * MoneyRequestApi: a network failure posts the throwable, a successful response posts an event
 * built from the body and the request's direction, and an error response goes to
 * handleErrorResponse. That handler gets a callback that can submit the same request again.
 */
package app.support;

import io.swagger.client.model.MoneyRequestList;
import io.swagger.client.model.MoneyRequestListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyRequestListSubmitCallback implements Callback<MoneyRequestListResponse> {
  final MoneyRequestApi callback;
  final MoneyRequestList request;

  MoneyRequestListSubmitCallback(MoneyRequestApi callback, MoneyRequestList request) {
    this.callback = callback;
    this.request = request;
  }

  @Override
  public void onFailure(Call<MoneyRequestListResponse> call, Throwable throwable) {
    callback.postThrowableEvent(throwable, MoneyRequestListException.class);
  }

  /**
   * The error body is ignored. This resubmits the stored request through submitRequestList and
   * returns null.
   */
  private Object applyRequestResult(MoneyRequestList request, Object errorBody) {
      callback.submitRequestList(request);
      return null;
  }

  @Override
  public void onResponse(Call<MoneyRequestListResponse> call, Response<MoneyRequestListResponse> response) {
    // Both event kinds are posted under MoneyRequestListException.class, so listeners for that
    // class receive successes as well as failures.
    if (response.isSuccessful()) {
      callback.postEvent(new MoneyRequestListException(response.body(), request.getDirection()), MoneyRequestListException.class);
    } else {
      callback.handleErrorResponse(response, MoneyRequestListException.class, errorBody -> applyRequestResult(request, errorBody));
    }
  }
}
