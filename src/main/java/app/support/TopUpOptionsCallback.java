/*
 * Retrofit callback that reports a top-up options request through EventPassService. A successful
 * response is posted as a TopupOptionsError wrapping the body. A network failure posts the
 * throwable under that same event type. An unsuccessful HTTP response goes to handleErrorResponse
 * together with a function that cancels the pass for the stored Integer.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.EventPassTopupOptionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpOptionsCallback implements Callback {
  final EventPassService owner;
  final Integer retryCount;

  TopUpOptionsCallback(EventPassService eventPassService, Integer num) {
    owner = eventPassService;
    retryCount = num;
  }

  /**
   * Ignores its object argument and always returns null; its only effect is calling cancelPass
   * with the stored Integer when handleErrorResponse invokes the function.
   */
  private Object onFunctionResult(Integer num, Object obj) {
    owner.cancelPass(num);
    return null;
  }

  @Override
  public void onFailure(Call call, Throwable th) {
    owner.postThrowableEvent(th, TopupOptionsError.class);
  }

  @Override
  public void onResponse(
      Call call, Response response) {
    // isSuccessful covers 2xx codes. The body is cast without a null check, so a null body is
    // wrapped as null.
    if (response.isSuccessful()) {
      owner.postEvent(new TopupOptionsError((EventPassTopupOptionsResponse) response.body()), TopupOptionsError.class);
    } else {
      final Integer num = retryCount;
      final TopUpOptionsCallback c = this;
      Function function =
          obj -> {
            return c.onFunctionResult(num, obj);
          };
      owner.handleErrorResponse(response, TopupOptionsError.class, function);
    }
  }
}
