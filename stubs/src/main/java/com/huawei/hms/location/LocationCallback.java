package com.huawei.hms.location;

/** Stand-in for the HMS location API: receives the fixes of a location request. */
public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
