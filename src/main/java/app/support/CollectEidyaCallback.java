/*
 * Retrofit callback for a collect request. On success it posts a CollectEidyaResult event, and on
 * a network failure it posts the throwable. For an unsuccessful HTTP response it hands the
 * response to the client with a retry function. When applied, the retry calls fetchRange again
 * with the two stored ids and returns null.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CollectEidyaResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectEidyaCallback implements Callback {
  final EidyaApiClient handler;
  final Integer campaignId;

  final Integer secondId;

  CollectEidyaCallback(EidyaApiClient handler,
      Integer campaignId,
      Integer secondId) {
    this.handler = handler;
    this.campaignId = campaignId;
    this.secondId = secondId;
  }

  private Object retryRequest(Integer campaignId, Integer secondId,Object param){
     this.handler.fetchRange(campaignId, secondId);
    return null;
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    this.handler.postThrowableEvent(t, CollectEidyaResult.class);
  }

  @Override
  public void onResponse(Call call, Response response) {
    if(response.isSuccessful()) {
      // The body is cast without a null check, so a successful response with no body passes null
      // to the result constructor.
      this.handler.postEvent(new CollectEidyaResult( (CollectEidyaResponse) response.body()), CollectEidyaResult.class);
    } else {
      // The ids are copied into locals that the retry lambda captures.
      final Integer campaignId = this.campaignId;
      final Integer secondId = this.secondId;
      Function retry = (Function) o -> retryRequest(campaignId, secondId, o);
      this.handler.handleErrorResponse(response, CollectEidyaResult.class, retry);
    }
  }
}
