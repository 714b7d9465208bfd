/*
 * Turns the Retrofit result of a QR game eligibility request into events on a ServiceLineLoader. A
 * failure becomes a throwable event, and a successful body is wrapped in a
 * QrGameEligibilityException event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.QrGameEligibility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EligibilityCallback2 implements Callback {
  final ServiceLineLoader handler;

  EligibilityCallback2(ServiceLineLoader handler) {
    this.handler = handler;
  }

  @Override // retrofit2.Callback
  public void onFailure(Call call, Throwable th) {
    this.handler.postThrowableEvent(th, QrGameEligibilityException.class);
  }

  @Override // retrofit2.Callback
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      this.handler.postEvent(new QrGameEligibilityException((QrGameEligibility) response.body()), QrGameEligibilityException.class);
    } else {
      // Any other response goes to handleErrorResponse with this function, which calls
      // loadAccounts on the same handler and returns null when it is invoked.
      Function function = obj -> retryLoadAccounts(obj);
      this.handler.handleErrorResponse(response, QrGameEligibilityException.class, function);
    }
  }

  private Object retryLoadAccounts(Object obj) {
    this.handler.loadAccounts();
    return null;
  }
}
