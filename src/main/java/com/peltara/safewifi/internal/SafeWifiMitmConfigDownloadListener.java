package com.peltara.safewifi.internal;

/**
 * Told when a MITM config download has stored a new config.
 */
public interface SafeWifiMitmConfigDownloadListener {

    void onMitmConfigDownloaded();
}
