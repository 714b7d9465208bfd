package app.support;

/**
 * What LocationTracker.requestLocationUpdates asks its host to show when updates cannot start or
 * a fix is rejected.
 */
public interface DialogCallback {
    void requestPermission();

    void showNoticeDialog();

    void showErrorMessage();

    void showFailureMessage();
}
