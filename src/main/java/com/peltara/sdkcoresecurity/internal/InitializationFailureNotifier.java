package com.peltara.sdkcoresecurity.internal;

import android.os.Handler;

import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdksecurity.SdkSecurityListener;

/**
 * Hands an initialization failure to the SDK's listener on the handler's thread; without a listener
 * nothing is told.
 */
public final class InitializationFailureNotifier {
    public final SdkSecurityListener listener;
    public final Handler handler;

    public InitializationFailureNotifier(SdkSecurityListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    public void onInitializationFailure(final SdkCoreException exception) {
        if (listener != null) {
            handler.post(() -> listener.onInitializationFailure(exception));
        }
    }
}
