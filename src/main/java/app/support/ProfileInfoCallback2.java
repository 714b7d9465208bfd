/*
 * A Retrofit callback for a customer profile call made for CustomerService. On success the profile
 * is stored in the SessionManager singleton and then delivered to the ResultCallback through
 * deliverSuccess. A non-success reply goes to handleResponseError with a continuation that calls
 * fetchOffers with the same callback. A transport failure is posted as a throwable event under
 * CustomerEvent.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerProfileInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileInfoCallback2 implements Callback<CustomerProfileInfo> {
  final CustomerService handler;
  final ResultCallback request;

  ProfileInfoCallback2(CustomerService handler, ResultCallback request) {
    this.handler = handler;
    this.request = request;
  }

  /**
   * Returns null and ignores restoreResult; only the fetchOffers call matters.
   */
  private Object continueWith(ResultCallback restore, Object restoreResult) {
    handler.fetchOffers(restore);
    return null;
  }

  @Override
  public void onFailure(Call<CustomerProfileInfo> call, Throwable t) {
    handler.postThrowableEvent(t, CustomerEvent.class);
  }

  @Override
  public void onResponse(Call<CustomerProfileInfo> call, Response<CustomerProfileInfo> response) {
    if(response.isSuccessful()) {
      CustomerProfileInfo profile = response.body();
      SessionManager sessionManager = SessionManager.getInstance();
      // This runs before deliverSuccess, so the session already holds the new profile when the
      // callback is handed the result.
      sessionManager.applyProfileInfo(profile);
      handler.deliverSuccess(request, profile);
    } else {
      ResultCallback restore = request;
      Function<Object, Object> restoreResult = __ -> continueWith(restore, __);
      handler.handleResponseError(request, response, restoreResult);
    }
  }
}
