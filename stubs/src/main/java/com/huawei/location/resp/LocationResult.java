package com.huawei.location.resp;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HMS location result: the locations of one report.
 */
public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
