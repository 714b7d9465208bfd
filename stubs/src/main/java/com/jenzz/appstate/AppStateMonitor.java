package com.jenzz.appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for com.jenzz.appstate (not served by a reachable registry): counts the started
 * activities of the application and tells the listeners when the count leaves or reaches zero.
 */
public class AppStateMonitor {
    private final Application application;
    private final CopyOnWriteArrayList<AppStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int started;
    private boolean running;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (AppStateListener listener : listeners) {
                    listener.onAppDidEnterForeground();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0 && --started == 0) {
                for (AppStateListener listener : listeners) {
                    listener.onAppDidEnterBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private AppStateMonitor(Application application) {
        this.application = application;
    }

    public static AppStateMonitor create(Application application) {
        return new AppStateMonitor(application);
    }

    public void addListener(AppStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AppStateListener listener) {
        listeners.remove(listener);
    }

    /** Registers on the main thread, since callers may start it from a background executor. */
    public void start() {
        mainHandler.post(() -> {
            if (!running) {
                running = true;
                application.registerActivityLifecycleCallbacks(callbacks);
            }
        });
    }

    public void stop() {
        mainHandler.post(() -> {
            if (running) {
                running = false;
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        });
    }
}
