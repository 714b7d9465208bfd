package com.peltara.riskyconfig.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Settings can change while the app is in the background, where the settings observer may not be
 * told; each time one of the app's activities comes to the foreground, an immediate risky-config
 * task runs with the params of the observer's last registration.
 */
public final class ForegroundConfigRefresher implements Application.ActivityLifecycleCallbacks {
    public final SettingsObserver observer;

    public ForegroundConfigRefresher(SettingsObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        observer.scheduler.scheduleImmediateTask(observer.params);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
