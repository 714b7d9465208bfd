/*
 * Wraps one Sdm instance and holds at most one callback at a time; register first drops any
 * existing callback, then requests with a new one that forwards each location to the dispatcher.
 */
package com.huawei.location.gnss.sdm;

import android.location.Location;

import app.support.StringTable;

import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.sdm.Sdm;
import com.huawei.location.sdm.SdmLocationCallback;

public class SdmSession {
    private SdmLocationCallback callback = null;
    private Sdm sdm = null;

    SdmSession() {
        this.sdm = new Sdm();
    }

    void unregister() {
        String tag = StringTable.get(64007);
        // With no callback held this is a no-op, so register can always call it first.
        if (this.callback == null) {
            LogLocation.i(tag, StringTable.get(64008));
            return;
        }
        Sdm sdm = this.sdm;
        if (sdm == null) {
            LogLocation.e(tag, StringTable.get(64009));
            return;
        }
        sdm.remove(this.callback);
        this.callback = null;
        LogLocation.i(tag, StringTable.get(64010));
    }

    void register(LocationReceiver receiver) {
        String tag = StringTable.get(64011);
        unregister();
        if (this.sdm == null) {
            LogLocation.e(tag, StringTable.get(64012));
            return;
        }
        this.callback = new SdmLocationCallback() {
            @Override
            public void onLocationChanged(Location location) {
                // The receiver must be an SdmLocationForwarder or this cast throws when a location
                // arrives.
                SdmLocationDispatcher.dispatch(((SdmLocationForwarder) receiver).dispatcher, location);
            }
        };
        this.sdm.request(this.callback);
        LogLocation.i(tag, StringTable.get(64013));
    }

    interface LocationReceiver {}

    boolean supportsRequest(long interval, float displacement) {
        Sdm sdm = this.sdm;
        // Without an Sdm instance every request is reported as unsupported.
        if (sdm == null) {
            return false;
        }
        return sdm.support(interval, displacement);
    }
}
