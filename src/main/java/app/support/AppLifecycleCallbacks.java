/*
 * Reacts to activity lifecycle events on behalf of the MainApplication given at construction. When
 * a launcher or splash activity is created, its intent goes to the application, any data URI is
 * stored in AppConfig, and then a ready event is posted. Pause and resume are forwarded to Adjust,
 * and any exception from that call is recorded in Crashlytics rather than thrown. Resume also
 * re-runs service setup while the network monitor reports offline, and network-client setup while
 * analytics is disabled.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.app.LauncherActivity;
import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    final MainApplication app;

    AppLifecycleCallbacks(MainApplication sa) {
        this.app = sa;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only launcher and splash activities take this path; every other created activity is
        // ignored.
        if (activity instanceof LauncherActivity || activity instanceof SplashActivity) {
            Intent intent = activity.getIntent();
            MainApplication.handleIntentFor(app, intent);
            // A null data URI leaves the stored image URI untouched, but the ready event is posted
            // either way.
            if (intent.getData() != null) {
                AppConfig.getInstance().setImageUri(intent.getData());
            }
            MainApplication.postReadyEventFor(app);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            Adjust.onPause();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            Adjust.onResume();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // These checks run on every resume after the Adjust call, so setup repeats each time its
        // condition still holds.
        if (!NetworkMonitor.getInstance().isOnline()) {
            MainApplication.initServicesFor(app);
        }
        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
        if (!analyticsManager.isEnabled()) {
            MainApplication.setupNetworkClientFor(app);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
