package app.support;

/**
 * Outcome of a single location fix requested through LocationTracker.requestSingleFix.
 */
public interface LocationResultCallback {
    void onTimeout();

    void onSuccess(GeoPoint geoPoint);

    void onError();

    void onPermissionDenied();

    void onStart();

    void onUnavailable();

    void onDenied();

    void onRequest();
}
