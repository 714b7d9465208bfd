/*
 * Acts as a Retrofit callback for support links. A successful body is posted as a
 * SupportLinksResult, and a transport failure as a throwable event. On an HTTP error,
 * handleErrorResponse receives a function that calls submitRequest again.
 */
package app.support;

import io.swagger.client.model.SupportLinksResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportLinksCallback implements Callback {

  final RemittanceManager handler;

  SupportLinksCallback(RemittanceManager remittanceManager) {
    this.handler = remittanceManager;
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    this.handler.postThrowableEvent(t, SupportLinksResult.class);
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      this.handler.postEvent(new SupportLinksResult((SupportLinksResponse) response.body()),
        SupportLinksResult.class);
    } else {
      SupportLinksCallback callback = this;
      // Whether the resubmitting function runs is left to the handler's error handling.
      this.handler.handleErrorResponse(response, SupportLinksResult.class,
        o -> callback.mapErrorResponse(o));
    }
  }

  /**
   * Ignores its argument and returns null; the resubmission is the only effect.
   */
  private Object mapErrorResponse(Object obj) {
    this.handler.submitRequest();
    return null;
  }
}
