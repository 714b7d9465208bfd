/*
 * Runs single Wi-Fi scans through WifiManager and reports each outcome to a WifiScanCallback.
 * startScan checks two permissions, registers a ScanResultReceiver on first use, calls
 * WifiManager.startScan and marks the scanner busy. The receiver passes broadcasts to
 * onScanBroadcast only while the scanner is busy; that method marks it idle and reads
 * getScanResults. Failures that reach a callback report code 10000 through onFail. The receiver
 * stays registered across scans until unregisterReceiver is called.
 */
package com.huawei.location.nlp.scan.wifi;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.support.aHf;

import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.util.PermissionUtil;
import com.huawei.location.nlp.constant.ErrorMessages;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

import java.util.List;

public class WifiScanner {
    /**
     * Replaced on each startScan that passes the permission checks; onScanBroadcast reports to the
     * most recent one.
     */
    private WifiScanCallback callback;
    private Context context = ContextUtil.getContext();
    // False while a started scan is waiting for its broadcast.
    boolean idle = true;
    private SafeBroadcastReceiver receiver;
    private WifiManager wifiManager;

    public interface WifiScanCallback {
        void onFail(int i, String str);

        void onResults(List<ScanResult> list);
    }

    public WifiScanner() {
        // If the lookup yields no WifiManager, the field stays null and every scan fails with
        // 10000.
        Object systemService = this.context.getApplicationContext().getSystemService(aHf.a(7549));
        if (systemService instanceof WifiManager) {
            this.wifiManager = (WifiManager) systemService;
            LogLocation.i(aHf.a(7550), aHf.a(7551));
        }
    }

    void onScanBroadcast(Intent intent) {
        String str = aHf.a(7552);
        if (this.callback == null) {
            LogLocation.e(str, aHf.a(7553));
            return;
        }
        String action = intent.getAction();
        // A broadcast with another action leaves idle false, so the scanner keeps waiting for its
        // result.
        if (TextUtils.isEmpty(action) || !aHf.a(7554).equals(action)) {
            LogLocation.e(str, aHf.a(7558));
            return;
        }
        // Marked idle before any outcome is reported, so later broadcasts are ignored until the
        // next startScan.
        this.idle = true;
        if (this.wifiManager == null) {
            LogLocation.e(str, aHf.a(7555));
            this.callback.onFail(10000, ErrorMessages.getMessage(10000));
            return;
        }
        List<ScanResult> scanResults;
        try {
            scanResults = this.wifiManager.getScanResults();
        } catch (Exception unused) {
            LogLocation.e(str, aHf.a(7557));
            this.callback.onFail(10000, ErrorMessages.getMessage(10000));
            return;
        }
        // An empty list counts as a failure, not as a result.
        if (!scanResults.isEmpty()) {
            this.callback.onResults(scanResults);
        } else {
            LogLocation.e(str, aHf.a(7556));
            this.callback.onFail(10000, ErrorMessages.getMessage(10000));
        }
    }

    public void unregisterReceiver() {
        if (this.context != null && this.receiver != null) {
            try {
                this.context.unregisterReceiver(this.receiver);
            } catch (Exception unused) {
                LogLocation.e(aHf.a(7559), aHf.a(7560));
            }
            // Nulled even when unregistering threw, so the next startScan registers a new
            // receiver.
            this.receiver = null;
        }
    }

    public void startScan(WifiScanCallback wifiScanCallback) {
        if (!PermissionUtil.checkSelfPermission(this.context, aHf.a(7561)) || !PermissionUtil.checkSelfPermission(this.context, aHf.a(7562))) {
            wifiScanCallback.onFail(10000, ErrorMessages.getMessage(10000));
            return;
        }
        this.callback = wifiScanCallback;
        String str2 = aHf.a(7563);
        // Registered only once; later scans reuse the same receiver.
        if (this.receiver == null) {
            LogLocation.i(str2, aHf.a(7564));
            this.receiver = new ScanResultReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(aHf.a(7565));
            this.context.registerReceiver(this.receiver, intentFilter);
        }
        if (this.wifiManager == null) {
            LogLocation.e(str2, aHf.a(7566));
            wifiScanCallback.onFail(10000, ErrorMessages.getMessage(10000));
            return;
        }
        try {
            this.wifiManager.startScan();
            // idle goes false only when startScan does not throw; after a throw, broadcasts stay
            // ignored.
            this.idle = false;
        } catch (Exception unused) {
            LogLocation.e(str2, aHf.a(7567));
            wifiScanCallback.onFail(10000, ErrorMessages.getMessage(10000));
        }
    }
}
