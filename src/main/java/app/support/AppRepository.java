/*
 * Wraps the apps endpoints of the shared ApiClient. uploadApp and updateApp fire asynchronous
 * calls whose outcomes go to callbacks given this repository and the app, while fetchApps returns
 * an Rx Single. Every call passes the same-shaped block of decoded string constants and a zero
 * before its own argument.
 */
package app.support;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.swagger.client.model.App;

public class AppRepository extends BaseApiRepository {

  /**
   * Created on the first getInstance call and reused afterwards.
   */
  private static AppRepository instance;
  public static AppRepository getInstance() {
    if (instance == null) {
      instance = new AppRepository();
    }
    return instance;
  }
  public void uploadApp(App oldApp) {

    AppsApi appApi = ApiClient.getInstance().getAppsApi();

      // The App itself is sent as the last argument; AppMatchCallback receives both this
      // repository and oldApp.
      appApi.addApp(
        EncodedStrings.decode(49816),
        EncodedStrings.decode(49817),
        EncodedStrings.decode(49818),
        0,
        EncodedStrings.decode(49819),
        EncodedStrings.decode(49820),
        EncodedStrings.decode(49821),
        EncodedStrings.decode(49822),
        EncodedStrings.decode(49823),
        EncodedStrings.decode(49814),
        EncodedStrings.decode(49815),
        oldApp).enqueue(new AppMatchCallback(this, oldApp));
    }

  public void updateApp(App newApp) {

    AppsApi appApi = ApiClient.getInstance().getAppsApi();

    // Only the id from getAppId() is sent here; the full newApp goes to AppSaveCallback.
    appApi.deleteApp(
      EncodedStrings.decode(49804),
      EncodedStrings.decode(49805),
      EncodedStrings.decode(49806),
      0,
      EncodedStrings.decode(49807),
      EncodedStrings.decode(49808),
      EncodedStrings.decode(49809),
      EncodedStrings.decode(49810),
      EncodedStrings.decode(49811),
      EncodedStrings.decode(49812),
      EncodedStrings.decode(49813),
      newApp.getAppId()).enqueue(new AppSaveCallback(this, newApp));
  }

  public Single fetchApps() {
    AppsApi appApi = ApiClient.getInstance().getAppsApi();

    // Network work runs on the io scheduler and results arrive on the Android main thread; errors
    // are first converted by handleError, and retryWhen, placed after it, sees the converted error
    // rather than the raw one.
    return appApi.getApps(
        EncodedStrings.decode(49796),
        EncodedStrings.decode(49797),
        EncodedStrings.decode(49798),
        0,
        EncodedStrings.decode(49799),
        EncodedStrings.decode(49800),
        EncodedStrings.decode(49801),
        EncodedStrings.decode(49802),
        EncodedStrings.decode(49803),
        EncodedStrings.decode(49794),
        EncodedStrings.decode(49795))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(AppRepository::handleError)
      .retryWhen(AppRepository::retryWithDelay);
  }

  /**
   * Turns any failure into a failed Single carrying ErrorMapper's mapped error instead of the
   * original Throwable.
   */
  private static <T> SingleSource<T> handleError(Throwable it) {
    return Single.error(ErrorMapper.INSTANCE.mapError(it));
  }
}
