package com.peltara.safewifi;

/**
 * The Wi-Fi security module: probes the networks the device joins once its MITM config is here, and
 * tells the registered listeners each probe's outcome.
 */
public interface SafeWifi {

    /** Starts probing when a MITM config is stored; otherwise starts once the config is downloaded. */
    void start();

    /** Stops probing and cancels pending config requests. */
    void stop();

    /** The version of the stored MITM config, "0" when there is none. */
    String getMitmConfigVersion();

    void registerListener(SafeWifiListener listener);

    void unregisterListener(SafeWifiListener listener);
}
