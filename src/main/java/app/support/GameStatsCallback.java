/*
 * Turns the Retrofit result of a game stats request into events on an EidyaApiClient. A failure
 * becomes a throwable event, and a successful CollectEidyaGameStatsResponse body is wrapped in a
 * GameStatsException event. Any other response goes to handleErrorResponse with a retry that calls
 * updateToggle with the same key and flag.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CollectEidyaGameStatsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameStatsCallback implements Callback {
  final EidyaApiClient listener;
  final String key;
  final Boolean flag;

  GameStatsCallback(EidyaApiClient listener1, String str, Boolean bool) {
    this.listener = listener1;
    this.key = str;
    this.flag = bool;
  }

  @Override // retrofit2.Callback
  public void onFailure(Call call, Throwable th) {
    this.listener.postThrowableEvent(th, GameStatsException.class);
  }

  @Override // retrofit2.Callback
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      this.listener.postEvent(new GameStatsException((CollectEidyaGameStatsResponse) response.body()), GameStatsException.class);
    } else {
      // The key and the boxed flag are captured exactly as stored. A null Boolean is passed to
      // updateToggle unchanged, because nothing here unboxes it.
      String str = this.key;
      Boolean bool = this.flag;
      Function function = obj -> retryUpdateToggle(str, bool, obj);
      this.listener.handleErrorResponse(response, GameStatsException.class, function);
    }
  }

  private Object retryUpdateToggle(String str, Boolean bool, Object obj) {
    this.listener.updateToggle(str, bool);
    return null;
  }
}
