/*
 * Turns location lookup events into activity UI updates and a single outcome on the
 * ResultCallback15. onStart shows the loading indicator when showProgress is set. onRequest hides
 * the keyboard and asks for permission, and onResult then either restarts the lookup through
 * requestAccuracy with the same settings or shows an error and completes. onSuccess delivers the
 * point, while the failure events clear loading, complete the callback and show a message.
 */
package app.support;

import kotlin.Unit;

public class LocationCallback2 implements LocationResultCallback {
    final BaseActivity2 activity;
    final ResultCallback15 callback;
    /**
     * Set by success, timeout, error, unavailable and services-off. onSuccess and onTimeout check
     * it, so a success or a timeout arriving after any of those is dropped.
     */
    private boolean done;
    final GeoPoint.Accuracy accuracy;
    final boolean showProgress;

    LocationCallback2(BaseActivity2 baseActivity2, ResultCallback15 resultCallback, boolean bl, GeoPoint.Accuracy accuracy2) {
        this.activity = baseActivity2;
        this.callback = resultCallback;
        this.showProgress = bl;
        this.accuracy = accuracy2;
    }

    /**
     * Receives the permission answer: granted restarts the lookup through requestAccuracy, denied
     * shows the permission error and completes; it returns Unit so it can serve as the Kotlin
     * lambda body.
     */
    private Unit onResult(boolean bl, GeoPoint.Accuracy accuracy2, ResultCallback15 resultCallback, Boolean bl2) {
        if (bl2.booleanValue()) {
            this.activity.requestAccuracy(bl, accuracy2, resultCallback);
        } else {
            this.activity.showError(this.activity.getString(StringRes.location_permission_required));
            resultCallback.onComplete();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onTimeout() {
        // When done is set, or the activity is finishing or destroyed, nothing happens.
        if (this.done || this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.activity.setLoading(false);
        this.done = true;
        this.callback.onComplete();
        this.activity.showError(this.activity.getString(StringRes.location_failed));
    }

    @Override
    public void onSuccess(GeoPoint geoPoint) {
        if (this.done) {
            return;
        }
        // done is set before delivery, so a later timeout does nothing; the loading indicator is
        // not touched here.
        this.done = true;
        this.callback.onResult(geoPoint);
    }

    @Override
    public void onError() {
        // onError runs without checking done and then sets it, so any later success or timeout is
        // dropped.
        this.done = true;
        this.activity.setLoading(false);
        this.activity.showError(this.activity.getString(StringRes.location_failed));
        this.callback.onComplete();
    }

    /**
     * Completes the callback and sets done, like onUnavailable.
     */
    @Override
    public void onPermissionDenied() {
        this.activity.setLoading(false);
        this.done = true;
        this.callback.onComplete();
        this.activity.showMessageDialog(this.activity, this.activity.getString(StringRes.location_unavailable));
    }

    @Override
    public void onStart() {
        if (this.showProgress) {
            this.activity.setLoading(true);
        }
    }

    @Override
    public void onUnavailable() {
        this.activity.setLoading(false);
        this.done = true;
        this.callback.onComplete();
        this.activity.showError(this.activity.getString(StringRes.location_unavailable));
    }

    @Override
    public void onDenied() {
        // onDenied leaves done unchanged, so a later success or timeout is still handled.
        this.activity.setLoading(false);
        this.callback.onComplete();
        this.activity.showMessageDialog(this.activity, this.activity.getString(StringRes.location_access_denied));
    }

    @Override
    public void onRequest() {
        this.activity.hideKeyboardIfShown();
        this.activity.setLoading(false);
        // The fields are copied to locals so the permission lambda captures these values.
        BaseActivity2 baseActivity2 = this.activity;
        boolean bl = this.showProgress;
        GeoPoint.Accuracy accuracy2 = this.accuracy;
        ResultCallback15 resultCallback = this.callback;
        PermissionRequester.checkAndRequest(baseActivity2, granted -> this.onResult(bl, accuracy2, resultCallback, granted));
    }
}
