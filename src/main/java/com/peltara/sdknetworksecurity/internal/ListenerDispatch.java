/*
 * Re-posts each network-probe callback to a Handler so that the client listener runs on that
 * handler's thread rather than on the caller's thread.
 */
package com.peltara.sdknetworksecurity.internal;

import android.os.Handler;

import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdknetworksecurity.SdkNetworkSecurityListener;
import com.peltara.sdknetworksecurity.SdkNetworkSecurityStatus;

/**
 * Helpers for delivering callbacks to the client listener.
 */
public final class ListenerDispatch {

    /**
     * A listener used to switch client callbacks to the app's main thread
     */
    public static final class MainThreadListener implements SdkNetworkSecurityListener {

        /**
         * Client listener. It may be null, and then each posted callback does nothing.
         */
        public final SdkNetworkSecurityListener listener;
        /**
         * Must be non-null, because each callback calls post on it at once.
         */
        public final Handler handler;

        public MainThreadListener(SdkNetworkSecurityListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public void onNetworkProbeFail(final SdkCoreException error) {
            // The error is captured in the Runnable and delivered later on the handler's thread.
            // The null check on the listener runs at delivery time, not at post time.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onNetworkProbeFail(error);
                    }
                }
            });
        }

        @Override
        public void onNetworkProbeSuccess(final SdkNetworkSecurityStatus status) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onNetworkProbeSuccess(status);
                    }
                }
            });
        }

    }

}
