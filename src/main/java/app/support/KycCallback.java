/*
 * Retrofit callback for a KYC request: a successful body is saved in CustomerStore and then
 * delivered through the presenter under the key. An error response goes to the presenter's handler
 * with a retry hook that calls fetchHistory with the same key, and transport failures go to
 * deliverFailure.
 */
package app.support;

import io.swagger.client.model.KYCV2Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KycCallback implements Callback {
  final ResultCallback key;
  final CustomerService presenter;

  KycCallback(CustomerService presenter, ResultCallback key) {
    this.presenter = presenter;
    this.key = key;
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      KYCV2Response body = (KYCV2Response) response.body();
      CustomerStore.getInstance().setKycResponse(body);
      presenter.deliverSuccess(key, body);
    } else {
      ResultCallback key = this.key;
      presenter.handleResponseError(this.key, response, o -> onRetry(key, o));
    }
  }

   private Object onRetry(ResultCallback key, Object o) {
    presenter.fetchHistory(key);
    return null;
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    presenter.deliverFailure(key, t);
  }
}
