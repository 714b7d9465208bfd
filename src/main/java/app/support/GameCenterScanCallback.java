/*
 * Turns the Retrofit result of a game-center scan-me QR request into events on a
 * ServiceLineLoader. A failure becomes a throwable event. On success, the body's token is stored
 * through SessionManager and the body is posted as a ScanMeQrException event. Any other response
 * goes to handleErrorResponse with a retry that calls loadServiceLines.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.GameCenterScanMeQr;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameCenterScanCallback implements Callback {
  final ServiceLineLoader handler;

  GameCenterScanCallback(ServiceLineLoader handler) {
    this.handler = handler;
  }

  @Override // retrofit2.Callback
  public void onFailure(Call call, Throwable th) {
    this.handler.postThrowableEvent(th, ScanMeQrException.class);
  }

  @Override // retrofit2.Callback
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      // The null check protects only the getToken call; the event below is still posted, carrying
      // a null body.
      if (response.body() != null) {
        // The token is stored before postEvent runs, so it is already set by the time the event is
        // posted.
        SessionManager.getInstance().setAppVersion(((GameCenterScanMeQr) response.body()).getToken());
      }
      this.handler.postEvent(new ScanMeQrException((GameCenterScanMeQr) response.body()), ScanMeQrException.class);
    } else {
      Function function = obj -> retryLoadServiceLines(obj);
      this.handler.handleErrorResponse(response, ScanMeQrException.class, function);
    }
  }

  private Object retryLoadServiceLines(Object obj) {
    this.handler.loadServiceLines();
    return null;
  }
}
