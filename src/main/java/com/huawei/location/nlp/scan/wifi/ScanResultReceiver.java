/*
 * Forwards each broadcast to its owning WifiScanner, but only while that scanner has a scan
 * outstanding; broadcasts that arrive while it is idle are dropped.
 */
package com.huawei.location.nlp.scan.wifi;

import android.content.Context;
import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

public class ScanResultReceiver extends SafeBroadcastReceiver {
    final WifiScanner owner;

    ScanResultReceiver(WifiScanner wifiScanner) {
        this.owner = wifiScanner;
    }

    @Override
    public void onReceiveMsg(Context context, Intent intent) {
        if (!this.owner.idle) {
            this.owner.onScanBroadcast(intent);
        }
    }
}
