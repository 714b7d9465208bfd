package com.huawei.hms.location;

/** Stand-in for the HMS location API: the answer of a settings check (location usable or not). */
public class LocationSettingsResponse {
    private final boolean locationUsable;

    public LocationSettingsResponse(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    public boolean isLocationUsable() {
        return locationUsable;
    }
}
