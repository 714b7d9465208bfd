package com.peltara.sdkappsecurity.internal;

import android.os.Handler;
import android.os.Looper;

import com.peltara.sdkappsecurity.SdkAppSecurity;
import com.peltara.sdkappsecurity.SdkAppSecurityStatus;
import com.peltara.sdksecurity.SdkSecurityListener;

/**
 * Hands out the app's App-Security listener, wrapped so that detections reach it on the main
 * thread.
 */
public final class ListenerHolder {

    /**
     * Before the module starts: detections need the app's listener, so a module without one is
     * not started (the starter logs the failure and tries again on its next start).
     */
    public synchronized void initialize() {
        if (SdkAppSecurity.sSdkAppSecurityListener == null) {
            throw new IllegalStateException("No App-Security listener is set");
        }
    }

    /** The listener set on SdkAppSecurity now, with the main thread's handler. */
    public synchronized ListenerWrapper getListener() {
        return new ListenerWrapper(SdkAppSecurity.sSdkAppSecurityListener, new Handler(Looper.getMainLooper()));
    }

    /**
     * Posts detections to the listener on the handler's thread; the listener may be null, the
     * detection is then dropped there.
     */
    public static final class ListenerWrapper {
        public final SdkSecurityListener listener;
        public final Handler handler;

        public ListenerWrapper(SdkSecurityListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        public void onMaliciousAppDetected(final SdkAppSecurityStatus.App app) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onMaliciousAppDetected(app);
                    }
                }
            });
        }

        public void onMaliciousFileDetected(final SdkAppSecurityStatus.File file) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onMaliciousFileDetected(file);
                    }
                }
            });
        }
    }
}
