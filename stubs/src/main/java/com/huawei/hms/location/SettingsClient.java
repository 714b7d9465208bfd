package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

import com.huawei.hmf.tasks.CompletedTask;
import com.huawei.hmf.tasks.Task;

/**
 * Stand-in for the HMS location API: checks the host's location settings. The task succeeds when
 * a location provider is enabled and fails otherwise.
 */
public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean usable = manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (usable) {
            return CompletedTask.success(new LocationSettingsResponse(true));
        }
        return CompletedTask.failure(new IllegalStateException("location settings not satisfied"));
    }
}
