/*
 * Retrofit callback for a verify request. Failures and successful bodies are posted to
 * QattahService as events tagged VerifyQattahException.class, with a successful body wrapped in a
 * new VerifyQattahException. Any other response goes to handleErrorResponse, along with a function
 * that reissues the same request through verifyQattah.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.VerifyQattahRequest;
import io.swagger.client.model.VerifyQattahResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyQattahCallback implements Callback {
  final VerifyQattahRequest request;
  final QattahService listener;

  public void onFailure(Call call,Throwable throwable){
    listener.postThrowableEvent(throwable,VerifyQattahException.class);
  }//onFailure(call,throwable)

  public void onResponse(Call call,Response response){
    if (response.isSuccessful() ) {
      listener.postEvent(new VerifyQattahException((VerifyQattahResponse)response.body() ),VerifyQattahException.class);
    } else {
      Function function=(o)->verifyRequest(request,o);
      listener.handleErrorResponse(response,VerifyQattahException.class,function);
    }
  }//onResponse(call,response)

  /**
   * Ignores its second argument and returns null; only the call to verifyQattah with the stored
   * request has an effect.
   */
  private Object verifyRequest(VerifyQattahRequest VerifyQattahRequest,Object obj){
    listener.verifyQattah(VerifyQattahRequest);
    return null;
  }

  VerifyQattahCallback(QattahService QattahService,VerifyQattahRequest VerifyQattahRequest){
    listener=QattahService;
    request=VerifyQattahRequest;
  }
}
