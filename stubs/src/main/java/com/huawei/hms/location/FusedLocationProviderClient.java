package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hmf.tasks.CompletedTask;
import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.hmf.tasks.Task;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the HMS fused location client. Without HMS Core it hands a request to the location
 * kit's own classes that the app carries: LocationUtil2 checks the request, and LocationUpdater
 * picks the provider for its priority and registers it with the host's LocationManager. They are
 * reached by class name, as the app is built on these stand-ins. Each fix goes on to the callback
 * as a LocationResult.
 */
public class FusedLocationProviderClient {
    private static final String UPDATER = "com.huawei.location.gnss.api.LocationUpdater";
    private static final String REQUEST_CHECK = "com.huawei.location.activity.model.LocationUtil2";

    private final Context context;
    private final LocationManager manager;
    private final Object updater;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        // The location kit's own parts (the updater, scanners, preferences) read the context its holders keep.
        ContextUtil.setContext(context);
        ContextHolder.setAppContext(context);
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            this.updater = Class.forName(UPDATER).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        RequestLocationUpdatesRequest updates = new RequestLocationUpdatesRequest(context.getPackageName(), UUID.randomUUID().toString(), request);
        if (!(Boolean) kit(REQUEST_CHECK, "isRequestValid", null, updates)) {
            return CompletedTask.failure(new IllegalArgumentException("invalid location request"));
        }
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        kit(UPDATER, "requestUpdates", updater, updates, listener);
        return CompletedTask.success(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            kit(UPDATER, "removeUpdates", updater, listener);
        }
        return CompletedTask.success(null);
    }

    /** Calls the kit's public method of that name and parameter count (each name has one) on target (null: static). */
    private static Object kit(String className, String method, Object target, Object... args) {
        try {
            for (Method m : Class.forName(className).getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    return m.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(className + "." + method);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
