package com.huawei.hms.maps.model;

/** Part of the HMS maps stand-in (HMS maps is not served by a reachable registry): a position. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = longitude;
    }
}
