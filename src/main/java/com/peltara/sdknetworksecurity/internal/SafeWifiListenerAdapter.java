/*
 * Converts Safe-Wifi probe results into client SDK callbacks. Each result is wrapped in a
 * MainThreadListener bound to the main looper, so the client is called on the app's main thread.
 * The client listener is read from a static field on every call, so whatever value it holds at
 * that moment is used.
 */
package com.peltara.sdknetworksecurity.internal;

import android.os.Handler;
import android.os.Looper;

import com.peltara.safewifi.SafeWifiListener;
import com.peltara.safewifi.SafeWifiStatus;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkcoresecurity.SdkErrorType;
import com.peltara.sdknetworksecurity.SdkNetworkSecurity;

/**
 * Adapts device's SafeWifiListener to SdkNetworkSecurityListener.
 */
public final class SafeWifiListenerAdapter implements SafeWifiListener {

    public final NetworkProbeController owner;

    public SafeWifiListenerAdapter(NetworkProbeController owner) {
        this.owner = owner;
    }

    @Override
    public void onNetworkProbeComplete(SafeWifiStatus networkStatus) {
        // The network name, BSSID and anomalous properties are read from the status's network
        // info, so that info must be non-null. A new main-looper Handler is created for every
        // callback.
        new ListenerDispatch.MainThreadListener(SdkNetworkSecurity.sSdkNetworkSecurityListener,
                new Handler(Looper.getMainLooper()))
                .onNetworkProbeSuccess(
                        new SdkNetworkSecurityStatusImpl(networkStatus.getSafeWifiNetworkInfo().getNetworkName(),
                                networkStatus.getSafeWifiNetworkInfo().getBssid(),
                                networkStatus.getSafeWifiNetworkInfo().getAnomalousProperties(),
                                networkStatus.getSafeWifiNetworkInfo(),
                                networkStatus.getActiveThreat(),
                                networkStatus.getResolvedThreat()));
    }

    @Override
    public void onNetworkProbeFailed() {
        // Every probe failure reaches the client as a CONNECTION_TIMEOUT error with a null second
        // argument, whatever caused it.
        new ListenerDispatch.MainThreadListener(SdkNetworkSecurity.sSdkNetworkSecurityListener,
                new Handler(Looper.getMainLooper())).onNetworkProbeFail(
                new SdkCoreException(SdkErrorType.CONNECTION_TIMEOUT, null));
    }
}
