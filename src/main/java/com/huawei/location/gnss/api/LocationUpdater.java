/*
 * Registers and removes platform location listeners through the LocationManager obtained once in
 * the constructor. requestUpdates validates the request and picks a provider from its priority. It
 * then builds a platform request object by reflection from the interval, displacement, expiration,
 * update count, fastest interval and priority. If a class, method or access is missing, it falls
 * back to the plain requestLocationUpdates call with only provider, interval and displacement.
 * Both public methods are synchronized on the instance, and listener callbacks run on the main
 * looper.
 */
package com.huawei.location.gnss.api;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import app.support.StringTable;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.log.LogLocation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LocationUpdater {
    private LocationManager locationManager;

    public LocationUpdater() {
        // locationManager stays null when the service is not a LocationManager; later calls then
        // throw inside the try blocks and end in catch clauses that only log.
        Object object = ContextUtil.getContext().getSystemService(StringTable.get(75196));
        if (object instanceof LocationManager) {
            this.locationManager = (LocationManager) object;
        }
    }

    // Builds the platform request object via reflection and hands it to LocationManager.
    private void requestUpdatesViaReflection(
            LocationListener listener,
            LocationRequest request,
            String provider,
            long interval,
            float displacement)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
                    InvocationTargetException {
        LogLocation.i(
                StringTable.get(75198), StringTable.get(75197) + request.toString());
        // Every lookup runs before the final registering call, so a missing class or method throws
        // before the listener is handed to LocationManager.
        Class cls = Class.forName(StringTable.get(75199));
        Object instance = cls.newInstance();
        Method createMethod = cls.getMethod(
                StringTable.get(75200),
                new Class[] {String.class, Long.TYPE, Float.TYPE, Boolean.TYPE
                });
        Method fastestIntervalMethod = cls.getMethod(
                StringTable.get(75201), new Class[] {Long.TYPE
                });
        Method expirationMethod = cls.getMethod(
                StringTable.get(75202), new Class[] {Long.TYPE
                });
        Method numUpdatesMethod = cls.getMethod(
                StringTable.get(75203), new Class[] {Integer.TYPE
                });
        Method providerMethod = cls.getMethod(
                StringTable.get(75204), new Class[] {String.class
                });
        // Each setter is called on the value the previous call returned, so the chain relies on
        // every setter returning the request object; creation starts from a fresh instance with
        // the last flag passed as false.
        Object created =
                createMethod.invoke(instance, provider, Long.valueOf(interval), Float.valueOf(displacement), Boolean.FALSE);
        Object withExpiration = expirationMethod.invoke(created, Long.valueOf(request.getExpirationTime()));
        Object withNumUpdates = numUpdatesMethod.invoke(withExpiration, Integer.valueOf(request.getNumUpdates()));
        Object withFastestInterval = fastestIntervalMethod.invoke(withNumUpdates, Long.valueOf(request.getFastestInterval()));
        Object withProvider = providerMethod.invoke(withFastestInterval, provider);
        Method priorityMethod = cls.getMethod(
                StringTable.get(75205), new Class[] {Integer.TYPE
                });
        Object providerRequest = priorityMethod.invoke(withProvider, Integer.valueOf(request.getPriority()));
        // The registering method is found by its parameter types, the reflected request class,
        // LocationListener and Looper, and is given the main looper so callbacks arrive on the
        // main thread.
        LocationManager.class
                .getMethod(
                        StringTable.get(75206),
                        new Class[] {cls, LocationListener.class, Looper.class
                        })
                .invoke(
                        this.locationManager,
                        providerRequest,
                        listener,
                        Looper.getMainLooper());
    }

    private void requestUpdatesDirect(
            String provider, long interval, float displacement, LocationListener listener) {
        String tag = StringTable.get(75207);
        LogLocation.i(
                StringTable.get(75211),
                StringTable.get(75208) + provider + StringTable.get(75209) + interval
                        + StringTable.get(75210) + displacement);
        try {
            // Only provider, interval and displacement are applied on this path, so expiration,
            // update count, fastest interval and priority are lost; each exception is logged and
            // swallowed, leaving the caller no signal.
            this.locationManager.requestLocationUpdates(provider, interval, displacement, listener, Looper.getMainLooper());
        }
        catch (SecurityException e) {
            LogLocation.e(tag, StringTable.get(75214));
        }
        catch (IllegalArgumentException e) {
            LogLocation.e(tag, StringTable.get(75213));
        }
        catch (Exception e) {
            LogLocation.e(tag, StringTable.get(75212));
        }
    }

    public synchronized void removeUpdates(LocationListener listener) {
        try {
            // Exceptions, including those caused by a null locationManager, are logged and not
            // rethrown.
            this.locationManager.removeUpdates(listener);
        }
        catch (IllegalArgumentException e) {
            LogLocation.e(StringTable.get(75219), StringTable.get(75220));
        }
        catch (SecurityException e) {
            LogLocation.e(StringTable.get(75217), StringTable.get(75218));
        }
        catch (Exception e) {
            LogLocation.e(StringTable.get(75215), StringTable.get(75216));
        }
    }

    public synchronized void requestUpdates(RequestLocationUpdatesRequest request, LocationListener listener) {
        // A null request or listener, or a missing inner LocationRequest, ends the call after
        // logging, with nothing registered.
        if (request == null || listener == null) {
            LogLocation.e(StringTable.get(75239), StringTable.get(75240));
            return;
        }
        LocationRequest locationRequest = request.getLocationRequest();
        if (locationRequest == null) {
            LogLocation.e(StringTable.get(75221), StringTable.get(75222));
            return;
        }
        int priority = locationRequest.getPriority();
        String provider;
        // Priorities 100, 102, 104 and 300 select one provider string and any other value selects
        // the second; e.g. priority 105 takes the else branch.
        if (priority == 100
                || priority == 102
                || priority == 104
                || priority == 300) {
            provider = StringTable.get(75224);
        } else {
            provider = StringTable.get(75223);
        }
        // If the table yields a null or empty provider name, the call returns without registering
        // or logging.
        if (TextUtils.isEmpty(provider)) {
            return;
        }
        long interval = Math.min(locationRequest.getInterval(), Long.MAX_VALUE);
        float displacement = Math.min(locationRequest.getSmallestDisplacement(), Float.MAX_VALUE);
        // The five checked reflection failures each fall back to the direct call. A
        // SecurityException thrown inside an invoked method arrives wrapped as
        // InvocationTargetException and so also falls back; one thrown directly, or any other
        // runtime exception, is only logged.
        try {
            requestUpdatesViaReflection(listener, locationRequest, provider, interval, displacement);
        }
        catch (ClassNotFoundException e) {
            LogLocation.e(StringTable.get(75237), StringTable.get(75238));
            requestUpdatesDirect(provider, interval, displacement, listener);
        }
        catch (IllegalAccessException e) {
            LogLocation.e(StringTable.get(75235), StringTable.get(75236));
            requestUpdatesDirect(provider, interval, displacement, listener);
        }
        catch (InstantiationException e) {
            LogLocation.e(StringTable.get(75233), StringTable.get(75234));
            requestUpdatesDirect(provider, interval, displacement, listener);
        }
        catch (NoSuchMethodException e) {
            LogLocation.e(StringTable.get(75231), StringTable.get(75232));
            requestUpdatesDirect(provider, interval, displacement, listener);
        }
        catch (InvocationTargetException e) {
            LogLocation.e(StringTable.get(75229), StringTable.get(75230));
            requestUpdatesDirect(provider, interval, displacement, listener);
        }
        catch (SecurityException e) {
            LogLocation.e(StringTable.get(75227), StringTable.get(75228));
        }
        catch (Exception e) {
            LogLocation.e(StringTable.get(75225), StringTable.get(75226));
        }
    }
}
