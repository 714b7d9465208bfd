package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hmf.tasks.CompletedTask;
import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the HMS fused location client, backed by the host's LocationManager: a request
 * listens to the GPS provider for high accuracy and to the network provider otherwise (the other
 * one when the preferred one is off), and hands each fix to the callback as a LocationResult.
 */
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        // The location kit's own parts (scanners, preferences) read the context its holders keep.
        ContextUtil.setContext(context);
        ContextHolder.setAppContext(context);
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return CompletedTask.success(best);
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        String provider = chooseProvider(request.getPriority());
        if (provider == null) {
            return CompletedTask.failure(new IllegalStateException("no location provider enabled"));
        }
        removeLocationUpdates(callback);
        final int[] remaining = {request.getNumUpdates()};
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (remaining[0] <= 0) {
                    return;
                }
                remaining[0]--;
                if (remaining[0] == 0) {
                    removeLocationUpdates(callback);
                }
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        listeners.put(callback, listener);
        try {
            manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                    listener, looper != null ? looper : Looper.getMainLooper());
        } catch (SecurityException e) {
            listeners.remove(callback);
            return CompletedTask.failure(e);
        }
        return CompletedTask.success(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return CompletedTask.success(null);
    }

    private String chooseProvider(int priority) {
        String preferred = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String other = LocationManager.GPS_PROVIDER.equals(preferred)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (manager.isProviderEnabled(preferred)) {
            return preferred;
        }
        if (manager.isProviderEnabled(other)) {
            return other;
        }
        return null;
    }
}
