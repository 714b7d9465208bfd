package com.peltara.safewifi.internal;

import android.os.Handler;

import com.peltara.safewifi.SafeWifiListener;
import com.peltara.safewifi.SafeWifiStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the registered SafeWifiListeners and provides the fanout of events to them.
 */
public final class SafeWifiListeners {

    public static final Logger log = LoggerFactory.getLogger(SafeWifiListeners.class);
    /**
     * Static, so all instances share one set. Each listener is held once, and delivery order is
     * not defined.
     */
    public static final HashSet<SafeWifiListener> listeners = new HashSet<>();

    /** The registered listeners: the shared set itself, not a copy. */
    public HashSet<SafeWifiListener> getListeners() {
        return listeners;
    }

    /**
     * Fans out probe events to the given listeners on the given handler.
     */
    public static final class ListenerFanout implements SafeWifiListener {

        public final Set<SafeWifiListener> listeners;
        public final Handler handler;

        /**
         * Keeps the given set itself, so listeners added or removed later are seen by the next
         * event.
         */
        public ListenerFanout(HashSet<SafeWifiListener> listeners, Handler handler) {
            this.listeners = listeners;
            this.handler = handler;
        }

        /** A copy of the listeners, taken under their lock, so one may be added or removed meanwhile. */
        private Set<SafeWifiListener> snapshot() {
            synchronized (listeners) {
                return new HashSet<>(listeners);
            }
        }

        @Override
        public void onNetworkProbeComplete(final SafeWifiStatus status) {
            // Listeners are called on the handler's thread, not the caller's. The set is iterated
            // only when the posted task runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (SafeWifiListener listener : snapshot()) {
                        listener.onNetworkProbeComplete(status);
                    }
                }
            });
        }

        @Override
        public void onNetworkProbeFailed() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (SafeWifiListener listener : snapshot()) {
                        listener.onNetworkProbeFailed();
                    }
                }
            });
        }
    }
}
