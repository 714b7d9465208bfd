/*
 * Assembles one telemetry record in a ReportBuilder through the fluent nested Builder and sends it
 * through the Tracker singleton as both a maintenance and an operation event. The Builder creates
 * the ReportBuilder and stamps the app id; its methods copy request, base-request and
 * location-result details, with addRequestInfo and addLocationResult serialising maps to JSON and
 * passing them to setExt, as the Builder's own setExt does. build wraps that same ReportBuilder in
 * a LocationReporter, whose reportResult or reportError sets the outcome and cost time before
 * sending.
 */
package com.huawei.location.utils;

import android.location.Location;
import android.os.Bundle;

import app.support.aHf;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.location.lite.common.agc.AGCManager;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.report.ReportBuilder;
import com.huawei.location.lite.common.report.Tracker;
import com.huawei.location.lite.common.util.APKUtil;
import com.huawei.location.lite.common.util.GsonUtil;
import com.huawei.location.lite.common.util.LocationUtil;
import com.huawei.location.resp.LocationResult;
import com.huawei.secure.android.common.intent.SafeBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocationReporter {
    /**
     * The very instance the Builder filled, since build passes its own reference; further calls on
     * that Builder still change what this reporter sends.
     */
    private ReportBuilder reportBuilder;

    public LocationReporter(ReportBuilder reportBuilder) {
        this.reportBuilder = reportBuilder;
    }

    /**
     * setCallTime runs only after both events are sent, so whatever it records is carried by the
     * next report from this instance, not by this one.
     */
    public void reportResult(String ext) {
        reportBuilder.setResult(ext);
        reportBuilder.setCostTime();
        Tracker.getInstance().onMaintEvent(reportBuilder);
        Tracker.getInstance().onOperationEvent(reportBuilder);
        reportBuilder.setCallTime();
    }

    /**
     * Same sequence as reportResult with an error code in place of a result, but without the
     * trailing setCallTime.
     */
    public void reportError(String statusCode) {
        reportBuilder.setErrorCode(statusCode);
        reportBuilder.setCostTime();
        Tracker.getInstance().onMaintEvent(reportBuilder);
        Tracker.getInstance().onOperationEvent(reportBuilder);
    }

    public static class Builder {
        private ReportBuilder reportBuilder;

        /**
         * The app id is read from a singleton once, when the builder is created.
         */
        public Builder() {
            reportBuilder = new ReportBuilder();
            reportBuilder.setAppID(AGCManager.getInstance().getAppId());
        }

        public Builder setTransactionId(String requestId) {
            reportBuilder.setTransactionID(requestId);
            return this;
        }

        public Builder enableWlanScan() {
            reportBuilder.setWLANScan();
            return this;
        }

        public Builder setExt(String ext) {
            reportBuilder.setExt(ext);
            return this;
        }

        public Builder addRequestInfo(LocationRequest request, boolean isFill) {
            // Collects eight request settings plus optional entries into a map that is always
            // serialised into ext, so a null request still overwrites ext with an empty JSON
            // object. If serialisation throws, the error is logged and ext is not touched by this
            // call.
            HashMap<String, Object> params = new HashMap<String, Object>();
            if (request != null) {
                Integer priority = request.getPriority();
                params.put(aHf.a(2190), priority);

                Long interval = request.getInterval();
                params.put(aHf.a(2191), interval);

                Long fastestInterval = request.getFastestInterval();
                params.put(aHf.a(2192), fastestInterval);

                Long expirationTime = request.getExpirationTime();
                params.put(aHf.a(2193), expirationTime);

                Integer numUpdates = request.getNumUpdates();
                params.put(aHf.a(2194), numUpdates);

                Float smallestDisplacement = request.getSmallestDisplacement();
                params.put(aHf.a(2195), smallestDisplacement);

                Boolean needAddress = request.getNeedAddress();
                params.put(aHf.a(2196), needAddress);

                Long maxWaitTime = request.getMaxWaitTime();
                params.put(aHf.a(2197), maxWaitTime);

                // The marker entry is added with value 1 only when isFill is true; otherwise its
                // key is absent rather than 0.
                if (isFill) {
                    int tmp = 1;
                    params.put(aHf.a(2198), tmp);
                }
                Map extras = request.getExtras();
                if (extras != null && extras.containsKey(aHf.a(2199))) {
                    params.put(aHf.a(2199), extras.get(aHf.a(2199)));
                }
            }
            try {
                reportBuilder.setExt(GsonUtil.getInstance().toJson(params));
            } catch (Exception e) {
                LogLocation.e(aHf.a(2200), aHf.a(2201));
            }
            return this;
        }

        public Builder addBaseRequestInfo(LocationBaseRequest request) {
            // A null request leaves the builder untouched. The transaction id from the request
            // replaces one set earlier through setTransactionId, and the location-enabled state is
            // sampled at this call.
            if (request != null) {
                reportBuilder.setTransactionID(request.getTid());
                reportBuilder.setLocationEnable(LocationUtil.isLocationEnabled(ContextUtil.getContext()));
                reportBuilder.setPackage(request.getPackageName());
                reportBuilder.setCpAppVersion(String.valueOf(APKUtil.getThirdAppVersionCode(request.getPackageName())));
            }
            return this;
        }

        public Builder addLocationResult(LocationResult result) {
            // The result must not be null and its location list must be an ArrayList, since it is
            // cast. An empty list sets ext to a fixed marker and skips serialisation.
            ArrayList<Location> locations = (ArrayList<Location>) result.getLocations();
            if (locations.size() == 0) {
                reportBuilder.setExt(aHf.a(2202));
                return this;
            }
            ArrayList<HashMap<String, Object>> locationInfos = new ArrayList<HashMap<String, Object>>();
            for (Location location : locations) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                String provider = location.getProvider();
                params.put(aHf.a(2203), provider);

                Float accuracy = location.getAccuracy();
                params.put(aHf.a(2204), accuracy);

                Long time = location.getTime();
                params.put(aHf.a(2205), time);

                // fromWifi becomes 1 only when bit value 8 of an int extra is set: a stored 12
                // (binary 1100) gives 1, a stored 4 gives 0; without extras it stays 0.
                int fromWifi = 0;
                if (location.getExtras() != null
                        && (new SafeBundle(location.getExtras()).getInt(aHf.a(2206)) & 8) == 8) {
                    fromWifi = 1;
                }
                params.put(aHf.a(2207), fromWifi);
                Bundle bundle = location.getExtras();
                SafeBundle safeBundle = new SafeBundle(bundle);

                // Each of four optional extras is copied only when the bundle exists and holds the
                // key, read as string, int, string and boolean in turn, so absent keys stay out of
                // the JSON.
                if (bundle != null && safeBundle.containsKey(aHf.a(2208))) {
                    params.put(aHf.a(2208), safeBundle.getString(aHf.a(2208)));
                }
                if (bundle != null && safeBundle.containsKey(aHf.a(2209))) {
                    params.put(aHf.a(2209), safeBundle.getInt(aHf.a(2209)));
                }
                if (bundle != null && safeBundle.containsKey(aHf.a(2210))) {
                    params.put(aHf.a(2210), safeBundle.getString(aHf.a(2210)));
                }
                if (bundle != null && safeBundle.containsKey(aHf.a(2211))) {
                    params.put(aHf.a(2211), safeBundle.getBoolean(aHf.a(2211)));
                }
                locationInfos.add(params);
            }
            // All per-location maps go into ext as one JSON array; on failure the error is logged
            // and ext is not touched here.
            try {
                reportBuilder.setExt(GsonUtil.getInstance().toJson(locationInfos));
            } catch (Exception e) {
                LogLocation.e(aHf.a(2212), aHf.a(2213));
            }
            return this;
        }

        public Builder setApiName(String apiName) {
            reportBuilder.setApiName(apiName);
            return this;
        }

        public LocationReporter build() {
            return new LocationReporter(reportBuilder);
        }
    }
}
