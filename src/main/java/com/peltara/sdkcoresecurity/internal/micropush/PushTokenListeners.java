/*
 * Wraps a push token listener in a decorator that, for each registration outcome, posts a Runnable
 * to a Handler bound to the main looper. The wrapped listener therefore runs later on the main
 * thread, whichever thread reported the outcome. The caller that reports the outcome never runs
 * the listener inline. The wrapper class is an inner class, so each instance also holds its
 * enclosing PushTokenListeners.
 */
package com.peltara.sdkcoresecurity.internal.micropush;

import android.os.Handler;
import android.os.Looper;

import com.peltara.sdkcoresecurity.SdkCoreException;

/**
 * Container for push token listeners
 */
public final class PushTokenListeners {

    /** Wraps the listener so that it hears of the registration's outcome on the main thread. */
    public MainThreadPushTokenListener successMainThreadWrapper(SdkCoreSecurityPushTokenListener listener) {
        return new MainThreadPushTokenListener(listener, new Handler(Looper.getMainLooper()));
    }

    public final class MainThreadPushTokenListener implements SdkCoreSecurityPushTokenListener {
        public final SdkCoreSecurityPushTokenListener listener;
        public final Handler handler;

        public MainThreadPushTokenListener(SdkCoreSecurityPushTokenListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public final void onPushTokenRegistrationFailure(final SdkCoreException ex) {
            // The exception is captured as a final variable, so the same instance reaches the
            // listener when the queued Runnable runs.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    // The null check runs on the main thread at delivery time, so wrapping a null
                    // listener is allowed and its outcomes are simply dropped.
                    if (listener != null) {
                        listener.onPushTokenRegistrationFailure(ex);
                    }
                }
            });
        }

        @Override
        public final void onPushTokenRegistrationSuccess() {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    if (listener != null) {
                        listener.onPushTokenRegistrationSuccess();
                    }
                }
            });
        }
    }
}
