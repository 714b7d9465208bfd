/*
 * Callbacks a form view implements for progress, init data, messages, retry and back/next/reset
 * navigation.
 */
package app.support;

import io.swagger.client.model.Init;

public interface FormViewCallbacks extends CardMarker {
    void showProgress();
    void hideProgress();
    void showInit(Init init);
    void showMessage(String message);

    void onRetry();

    void onBack();
    void onNext();
    void onReset();
}
