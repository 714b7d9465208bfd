package com.huawei.location.sdm;

import android.location.Location;

/**
 * Stand-in for the HMS SDM (satellite dead-reckoning module) location callback.
 */
public interface SdmLocationCallback {
    void onLocationChanged(Location location);
}
