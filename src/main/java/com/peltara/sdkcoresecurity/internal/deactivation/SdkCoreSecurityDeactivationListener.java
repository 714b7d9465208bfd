package com.peltara.sdkcoresecurity.internal.deactivation;

/**
 * Told when the SDK's deactivation has completed.
 */
public interface SdkCoreSecurityDeactivationListener {
    void onDeactivationSuccess();
}
