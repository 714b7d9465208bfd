package com.peltara.sdkcoresecurity.internal.micropush;

import com.peltara.sdkcoresecurity.SdkCoreException;

/**
 * Told whether the push token was registered with the server.
 */
public interface SdkCoreSecurityPushTokenListener {
    void onPushTokenRegistrationSuccess();

    void onPushTokenRegistrationFailure(SdkCoreException exception);
}
