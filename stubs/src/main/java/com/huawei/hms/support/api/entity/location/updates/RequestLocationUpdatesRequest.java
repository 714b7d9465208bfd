package com.huawei.hms.support.api.entity.location.updates;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

/**
 * Stand-in for the HMS request for location updates: the caller and its LocationRequest.
 */
public class RequestLocationUpdatesRequest extends LocationBaseRequest {
    private final LocationRequest locationRequest;

    public RequestLocationUpdatesRequest(String packageName, String tid, LocationRequest locationRequest) {
        super(packageName, tid);
        this.locationRequest = locationRequest;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }
}
