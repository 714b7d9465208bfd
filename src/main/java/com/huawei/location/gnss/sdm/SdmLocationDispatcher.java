/*
 * Fans locations from one SdmSession out to many listeners, each filtered by its own minimum
 * interval and distance. The session exists only when a class check passes; it is registered when
 * the first listener is added and unregistered when the last one is removed, tracked by the
 * registered flag. Listeners live in a CopyOnWriteArrayList, so dispatch iterates a snapshot while
 * registration calls change the list.
 */
package com.huawei.location.gnss.sdm;

import android.location.Location;
import android.location.LocationListener;

import app.support.StringTable;

import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.util.ReflectionUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class SdmLocationDispatcher {
    private SdmSession sdmSession = null;

    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    private boolean registered = false;

    public SdmLocationDispatcher() {
        if (isSdmSupported()) {
            this.sdmSession = new SdmSession();
        }
    }

    /**
     * Called from the session callback; an entry added or removed during a pass is not seen until
     * the next location.
     */
    static void dispatch(SdmLocationDispatcher dispatcher, Location location) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) dispatcher.listeners) {
            entry.onLocation(location);
        }
    }

    private static boolean isSdmSupported() {
        String tag = StringTable.get(51494);
        // When the check fails, sdmSession stays null and registerListener always returns false.
        if (ReflectionUtils.isSupportClass(StringTable.get(51493))) {
            LogLocation.i(tag, StringTable.get(51495));
            return true;
        }
        LogLocation.w(tag, StringTable.get(51496));
        return false;
    }

    private boolean removeListenerEntry(LocationListener listener) {
        ListenerEntry removeOne = null;
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            // Matches by reference, not equals; if several entries held the same listener, only
            // the last one found is removed.
            if (entry.listener == listener) {
                removeOne = entry;
            }
        }
        if (removeOne == null) {
            return false;
        }
        return this.listeners.remove(removeOne);
    }

    public void unregisterListener(LocationListener listener) {
        String tag = StringTable.get(51497);
        if (!removeListenerEntry(listener)) {
            LogLocation.d(tag, StringTable.get(51498));
            return;
        }
        // The session is released only once no listener remains, so other listeners keep receiving
        // locations.
        if (this.registered && this.listeners.isEmpty()) {
            this.sdmSession.unregister();
            this.registered = false;
        }
        LogLocation.i(tag, StringTable.get(51499));
    }

    public boolean registerListener(long interval, float displacement, LocationListener listener) {
        String tag = StringTable.get(51500);
        boolean support = false;
        if (this.sdmSession == null) {
            LogLocation.d(tag, StringTable.get(51501));
        } else {
            support = this.sdmSession.supportsRequest(interval, displacement);
        }
        // Returns false without adding anything when the session is missing or rejects this
        // interval and displacement.
        if (!support) {
            return false;
        }
        // Registering a listener again replaces its entry, resetting its thresholds, last location
        // and last delivery time.
        if (removeListenerEntry(listener)) {
            LogLocation.w(tag, StringTable.get(51502));
        }
        this.listeners.add(new ListenerEntry(interval, displacement, listener));
        // After the add the list is never empty, so this registers the session only for the first
        // listener since the last release.
        if (!this.registered && !this.listeners.isEmpty()) {
            this.sdmSession.register(new SdmLocationForwarder(this));
            this.registered = true;
        }
        LogLocation.i(tag, StringTable.get(51503));
        return true;
    }

    private static class ListenerEntry {
        private final LocationListener listener;
        private GeoPoint lastLocation = new GeoPoint();
        private long lastUpdateMillis = 0;
        private final float minDistance;
        private final long minIntervalMillis;

        ListenerEntry(long interval, float displacement, LocationListener listener) {
            this.minIntervalMillis = interval;
            this.minDistance = displacement;
            this.listener = listener;
        }

        void onLocation(Location location) {
            // A fix is delivered only when at least minIntervalMillis has passed and it lies at
            // least minDistance meters from the last delivered fix; e.g. with a 1000 ms interval,
            // a fix 600 ms after the last delivery is dropped. Dropped fixes leave the time and
            // position baseline unchanged.
            long now = System.currentTimeMillis();
            long elapsedRealtimeDiff = Math.abs(now - this.lastUpdateMillis);
            String tag = StringTable.get(29680);
            if (elapsedRealtimeDiff < this.minIntervalMillis) {
                LogLocation.d(tag, StringTable.get(29681) + elapsedRealtimeDiff);
                return;
            }
            GeoPoint geoPoint = new GeoPoint(location.getLatitude(), location.getLongitude());
            // Before the first delivery the baseline is latitude 0, longitude 0, so a first fix
            // within minDistance of that point is dropped.
            float diff = GeoPoint.distanceMeters(this.lastLocation, geoPoint);
            if (diff < this.minDistance) {
                LogLocation.d(tag, StringTable.get(29682) + diff);
                return;
            }
            this.lastUpdateMillis = now;
            this.lastLocation = geoPoint;
            this.listener.onLocationChanged(location);
        }

        private static class GeoPoint {
            private final double latitude;
            private final double longitude;

            GeoPoint() {
                this(0.0d, 0.0d);
            }

            GeoPoint(double latitude, double longitude) {
                this.latitude = latitude;
                this.longitude = longitude;
            }

            static float distanceMeters(GeoPoint from, GeoPoint to) {
                float[] results = new float[1];
                // distanceBetween writes the distance in meters into results[0].
                Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
                return results[0];
            }
        }
    }
}
