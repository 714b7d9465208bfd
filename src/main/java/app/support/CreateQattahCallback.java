/*
 * Retrofit callback for creating a Qattah: success posts a CreateQattahResult event, and a network
 * failure posts the throwable. An unsuccessful HTTP response is passed to handleErrorResponse with
 * a retry function. Applying the retry calls createQattah again with the same stored request
 * object and returns null.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CreateQattahRequest;
import io.swagger.client.model.CreateQattahResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateQattahCallback implements Callback {

  final QattahService listener;
  final CreateQattahRequest request;

  CreateQattahCallback(QattahService listener, CreateQattahRequest request) {
    this.listener = listener;
    this.request = request;
  }

  private Object retryCreate(CreateQattahRequest request,Object param){
     this.listener.createQattah(request);
    return null;
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    this.listener.postThrowableEvent(t, CreateQattahResult.class);
  }

  @Override
  public void onResponse(Call call, Response response) {
    if(response.isSuccessful()) {
      // The body is cast without a null check, so a success with no body passes null to the result
      // constructor.
      this.listener.postEvent(new CreateQattahResult( (CreateQattahResponse) response.body()), CreateQattahResult.class);
    } else {
      // The lambda captures the stored request reference itself, so the retry resends the same
      // object.
      final CreateQattahRequest request = this.request;
      Function retry = (Function) o -> retryCreate(request, o);
      this.listener.handleErrorResponse(response, CreateQattahResult.class, retry);
    }
  }
}
