package com.peltara.sdknetworksecurity;

import com.peltara.sdkcoresecurity.SdkCoreException;

/**
 * Receives the result of each network probe, or why it failed.
 */
public interface SdkNetworkSecurityListener {
    void onNetworkProbeSuccess(SdkNetworkSecurityStatus status);

    void onNetworkProbeFail(SdkCoreException error);
}
