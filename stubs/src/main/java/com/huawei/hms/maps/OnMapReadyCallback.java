package com.huawei.hms.maps;

/** Part of the HMS maps stand-in: receives the map of a MapView. */
public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
