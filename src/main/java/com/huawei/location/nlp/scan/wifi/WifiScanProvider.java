/*
 * Drives periodic Wi-Fi scans on its own handler thread and publishes new results to LocationLogic
 * and the listener. start queues message 0. Each tick scans when canScan passes, and otherwise
 * reschedules itself if still running. doScan queues the next tick 30 seconds out before scanning.
 * Results flow from WifiScanner through resultCallback into deliverResults, which filters them and
 * drops empty or unchanged sets. stop clears queued ticks, resets both flags and unregisters the
 * scanner's receiver.
 */
package com.huawei.location.nlp.scan.wifi;

import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Pair;

import app.support.aHf;

import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.util.LocationUtil;
import com.huawei.location.lite.common.util.NetworkUtil;
import com.huawei.location.nlp.api.NlpCallback;
import com.huawei.location.nlp.logic.LocationLogic;
import com.huawei.location.nlp.scan.ScanControl;
import com.huawei.location.nlp.scan.ScanResultProcessor;

import java.util.List;

public class WifiScanProvider extends ScanResultProcessor implements ScanControl {
    private Handler handler;
    /**
     * True until a result set is published and set back to true by stop; while it is true, doScan
     * consults LocationLogic.shouldSkipWifiScan.
     */
    private boolean pending = true;
    /**
     * Set by start and cleared by stop; canScan returns this value, so after stop a tick neither
     * scans nor reschedules.
     */
    private boolean running = false;
    private WifiScanner.WifiScanCallback resultCallback = new WifiScanner.WifiScanCallback() {
        @Override
        public void onFail(int i, String str) {
            StringBuilder sb = new StringBuilder(aHf.a(42759));
            sb.append(i);
            LogLocation.i(aHf.a(42760), sb.toString());
        }

        @Override
        public void onResults(List<ScanResult> list) {
            // An empty list is only logged; the listener is not notified.
            if (list.isEmpty()) {
                LogLocation.e(aHf.a(42761), aHf.a(42762));
                return;
            }
            WifiScanProvider.this.deliverResults(list);
        }
    };
    private WifiScanner wifiScanner = new WifiScanner();

    public WifiScanProvider(NlpCallback nlpCallback) {
        super(nlpCallback);
        initHandler();
    }

    private void initHandler() {
        // Each provider starts its own HandlerThread, and all ticks and scans run on its looper.
        HandlerThread handlerThread = new HandlerThread(aHf.a(61981));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                StringBuilder sb = new StringBuilder(aHf.a(65288));
                sb.append(message.what);
                LogLocation.i(aHf.a(65289), sb.toString());
                // When canScan fails while running, the next tick is queued so the loop goes on.
                if (message.what == 0 && WifiScanProvider.this.canScan()) {
                    // doScan queues the next tick itself, so the 30000 ms cadence continues.
                    WifiScanProvider.this.doScan();
                } else if (message.what == 0 && WifiScanProvider.this.running) {
                    removeMessages(0);
                    sendEmptyMessageDelayed(0, 30000L);
                }
            }
        };
    }

    void doScan() {
        // Schedule the next round before running this one.
        this.handler.removeMessages(0);
        this.handler.sendEmptyMessageDelayed(0, 30000L);
        String str = aHf.a(61982);
        // Scans unless a result is still pending and LocationLogic asks to skip. Once a set is
        // published, pending is false and every later tick scans.
        if (!this.pending || !LocationLogic.getInstance().shouldSkipWifiScan()) {
            this.wifiScanner.startScan(this.resultCallback);
            LogLocation.i(str, aHf.a(61984));
            return;
        }
        LogLocation.i(str, aHf.a(61983));
    }

    void deliverResults(List<ScanResult> list) {
        // The second element of the returned pair is the filtered list; setWifiScanResult stores
        // the whole pair.
        Pair filterWifiResults = filterWifiResults(list);
        String str = aHf.a(61985);
        if (((List) filterWifiResults.second).size() < 1) {
            LogLocation.e(str, aHf.a(61986));
        } else if (isSameWifiScan((List) filterWifiResults.second, LocationLogic.getInstance().getLastWifiScanResult())) {
            LogLocation.e(str, aHf.a(61987));
        } else {
            LocationLogic.getInstance().setWifiScanResult(filterWifiResults);
            this.pending = false;
            this.listener.onScanResultUpdated();
        }
    }

    boolean canScan() {
        String str = aHf.a(61988);
        boolean z = false;
        // Returns false when the network or location is off; otherwise it returns running.
        if (!NetworkUtil.isNetworkAvailable(ContextUtil.getContext()) || !LocationUtil.isLocationEnabled(ContextUtil.getContext())) {
            LogLocation.i(str, aHf.a(61990));
        } else {
            LogLocation.e(str, aHf.a(61989) + this.running);
            z = this.running;
        }
        return z;
    }

    @Override
    public void stop() {
        if (this.handler.hasMessages(0)) {
            this.handler.removeMessages(0);
        }
        this.running = false;
        this.pending = true;
        this.wifiScanner.unregisterReceiver();
    }

    @Override
    public void start() {
        this.running = true;
        if (this.handler.hasMessages(0)) {
            this.handler.removeMessages(0);
        }
        this.handler.sendEmptyMessage(0);
    }

    @Override
    public void setInterval(long j) {
        // Stores the value in scanTimeout from ScanResultProcessor; the handler's 30000 ms tick
        // delay is a constant and does not read it.
        this.scanTimeout = j;
    }
}
