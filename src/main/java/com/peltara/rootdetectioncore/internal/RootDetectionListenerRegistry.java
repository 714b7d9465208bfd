/*
 * Sends root-detection callbacks to a shared set of listeners on the Android main thread.
 * createListener wraps the static listeners set and a main-looper Handler in a FanOutListener.
 * Each callback first logs on the calling thread. It then posts a task that walks the set and
 * passes the same arguments to every member.
 */
package com.peltara.rootdetectioncore.internal;

import android.os.Handler;
import android.os.Looper;

import com.peltara.rootdetectioncore.RootDetectionListener;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.model.OsThreatData;

import java.util.HashSet;
import java.util.Set;

public final class RootDetectionListenerRegistry {
    public static final Logger logger = LoggerFactory.getLogger(RootDetectionListenerRegistry.class);

    /**
     * Static, so every registry instance and every FanOutListener made from one shares this single
     * set. The fan-out keeps a reference to this same set, not a copy.
     */
    public static final HashSet<RootDetectionListener> listeners = new HashSet<>();

    public synchronized FanOutListener createListener() {
        // Each call builds a new main-looper Handler and wrapper. RootDetectionProcessor calls
        // this once per event rather than keeping the result.
        return new FanOutListener(listeners, new Handler(Looper.getMainLooper()));
    }

    public final class FanOutListener implements RootDetectionListener {

        public final Set<RootDetectionListener> listeners;
        public final Handler handler;

        public FanOutListener(HashSet<RootDetectionListener> listeners, Handler handler) {
            this.listeners = listeners;
            this.handler = handler;
        }

        @Override
        public void onPublish(final RootDetectionStatus status) {
            logger.info("onPublish() [category]: {}, [secure]: {}", status.getCategory(), status.getSecure());

            // The loop runs later on the main thread and sees whatever the set holds at that
            // moment. A HashSet gives no fixed order among listeners.
            handler.post(() -> {
                for (RootDetectionListener listener : listeners) {
                    listener.onPublish(status);
                }
            });
        }

        @Override
        public void onThreatStateChange(final OsThreatData data) {
            logger.info("onThreatStateChange()");

            handler.post(() -> {
                for (RootDetectionListener listener : listeners) {
                    listener.onThreatStateChange(data);
                }
            });
        }

        @Override
        public void onCommandBasedRootDetection(final boolean anySuDetected) {
            logger.info("onCommandBasedRootDetection() [anySuDetected]: {}", anySuDetected);

            handler.post(() -> {
                for (RootDetectionListener listener : listeners) {
                    listener.onCommandBasedRootDetection(anySuDetected);
                }
            });
        }
    }
}
