/*
 * Reacts to the key-master service revoking the SDK's authorization by clearing the starter's
 * local-reset flag, telling observers that the device is disassociated, and marking the stored
 * authorization invalid. The Context constructor looks up the shared store for that context.
 */
package com.peltara.sdkcoresecurity.internal;

import android.content.Context;

import com.peltara.restclient.AuthorizationListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SdkAuthorizationListener implements AuthorizationListener {
    public static final Logger LOGGER = LoggerFactory.getLogger(SdkAuthorizationListener.class);

    public final SdkCoreSecurityStore store;
    public final CoreSecurityObservable observable;

    public SdkAuthorizationListener(Context context, CoreSecurityObservable observable) {
        this(SdkCoreSecurityStore.Companion.getInstance(context), observable);
    }

    public SdkAuthorizationListener(SdkCoreSecurityStore store, CoreSecurityObservable observable) {
        this.store = store;
        this.observable = observable;
    }

    @Override
    public void onAuthorizationRevoked() {
        LOGGER.warn("[SdkAuthorizationListener] On key-master authorization revoked.");
        SdkCoreSecurityStarter.sIsLocalReset = false;
        observable.notifyDeviceDisassociated();
        // With auth marked invalid, a later SdkEnrollmentRunnable reports AUTH_ERROR instead of
        // enrolling whenever the starter's auth handler group says auth errors are handled.
        store.setAuthValid(false);
    }
}
