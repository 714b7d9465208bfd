/*
 * Runs periodic Wi-Fi and cell scans on a dedicated handler thread and feeds their results into
 * the shared LocationLogic singleton. start() queues message 0 (Wi-Fi round), message 1 (cell
 * round) and a delayed message -1 (fallback timeout). Each round reschedules itself before
 * scanning, so the loops run until stop() clears them and sets scanning to false. While the -1
 * message is still pending, a Wi-Fi result that differs from the stored one cancels it and tells
 * the inherited listener that results exist. The two first-scan flags let the first round reuse
 * data already held in LocationLogic instead of scanning, and stop() resets them for the next
 * start().
 */
package com.huawei.location.nlp.scan;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Pair;

import app.support.StringTable;

import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.util.LocationUtil;
import com.huawei.location.lite.common.util.NetworkUtil;
import com.huawei.location.nlp.api.NlpCallback;
import com.huawei.location.nlp.logic.LocationLogic;
import com.huawei.location.nlp.scan.cell.CellInfoScanner;
import com.huawei.location.nlp.scan.wifi.WifiScanner;

import java.util.List;

public class ScanScheduler  extends ScanResultProcessor implements ScanControl {

    /**
     * Gates retries: when false, a round that finds scanning disallowed is dropped rather than
     * requeued, which ends that loop.
     */
    private boolean scanning = true;
    /**
     * Cleared when the first Wi-Fi round reuses stored data, when the fallback timeout runs, or
     * when a fresh result notifies the listener; reset by stop().
     */
    private boolean firstWifiScan = true;
    private boolean firstCellScan = true;
    private Handler scanHandler;
    private WifiScanner.WifiScanCallback wifiCallback = new WifiScanner.WifiScanCallback() {
        @Override
        public void onResults(List scanResults) {
            // Empty results are only logged, so stored Wi-Fi data and the pending timeout are left
            // untouched.
            if (scanResults.isEmpty()) {
                LogLocation.e(StringTable.decode(46778), StringTable.decode(46779));
                return;
            }
            LogLocation.i(StringTable.decode(46778), StringTable.decode(46780) + scanResults.size());
            handleWifiResults(scanResults);
        }

        @Override
        public void onFail(int errorId, String errorContent) {
            String errorIdStr = StringTable.decode(46776)
                    + errorId;
            LogLocation.i(StringTable.decode(46777), errorIdStr);
            // A failed scan does not wait out the rest of the 3000 ms fallback: a still-queued
            // timeout is replaced by an immediate one, so onScanTimeout runs at once. If the
            // timeout already ran, nothing is queued.
            if (scanHandler.hasMessages(-1)) {
                scanHandler.removeMessages(-1);
                scanHandler.sendEmptyMessage(-1);
            }
        }
    };

    /**
     * cell扫描结果回调
     */
    private CellInfoScanner.CellInfoListener cellCallback = new CellInfoScanner.CellInfoListener() {
        @Override
        public void onCellInfoResult(List cells) {
            if (cells == null || cells.isEmpty()) {
                LogLocation.e(StringTable.decode(23943), StringTable.decode(23945));
                return;
            }
            LogLocation.i(StringTable.decode(23943), StringTable.decode(23944) + cells.size());
            // Cells pass through the inherited splitCellInfo before being stored; unlike Wi-Fi
            // results, cell results never notify the listener here.
            LocationLogic.getInstance().setCellList(splitCellInfo(cells));
            // Once real cells have arrived, later rounds request fresh cell info instead of
            // relying on the stored list.
            firstCellScan = false;
        }
    };
    private WifiScanner wifiScanner = new WifiScanner();
    private CellInfoScanner cellScanner = new CellInfoScanner();

    public ScanScheduler(NlpCallback nlpCallback) {
        super(nlpCallback);
        initHandler();
    }


    private void initHandler() {
        // One handler thread is started per instance, and every scan and timeout message is
        // handled on it in queue order.
        HandlerThread scanThread = new HandlerThread(StringTable.decode(46848));
        scanThread.start();
        scanHandler = new Handler(scanThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String msgInfo = StringTable.decode(34856) + msg.what;
                LogLocation.i(StringTable.decode(34857), msgInfo);
                switch (msg.what) {
                    // wifi扫描
                    case 0:
                        if (canScan()) {
                            runWifiScan();
                        } else if (scanning) {
                            scanHandler.removeMessages(0);
                            scanHandler.sendEmptyMessageDelayed(0, 30000);
                        }
                        break;
                    // cell扫描
                    case 1:
                        if (canScan()) {
                            runCellScan();
                        } else if (scanning) {
                            scanHandler.removeMessages(1);
                            // Cell retries use the inherited scanTimeout, which setScanInterval
                            // can change, while Wi-Fi retries use a fixed 30000 ms.
                            scanHandler.sendEmptyMessageDelayed(1, scanTimeout);
                        }
                        break;
                    //如果一定时间没有扫描回调，则开启一次网络定位
                    case -1:
                        onScanTimeout();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void runWifiScan() {
        // The next round is queued before this one scans, so the loop keeps going even if the
        // scanner never calls back.
        scanHandler.removeMessages(0);
        scanHandler.sendEmptyMessageDelayed(0, 30000);
        boolean hasWifi = LocationLogic.getInstance().hasStoredWifiInfo();
        String wifiDebugInfo = StringTable.decode(46849) + firstWifiScan + StringTable.decode(46850) + hasWifi;
        LogLocation.i(StringTable.decode(46851), wifiDebugInfo);
        // 首次定位优先使用本地缓存结果
        if (firstWifiScan && hasWifi) {
            // On the first round with cached Wi-Fi data, the scan is skipped once and that data
            // stands. Any later round, or a first round without a cache, scans.
            firstWifiScan = false;
        } else {
            wifiScanner.startScan(wifiCallback);
        }
    }

    private void runCellScan() {
        scanHandler.removeMessages(1);
        scanHandler.sendEmptyMessageDelayed(1, scanTimeout);
        boolean hasCell = LocationLogic.getInstance().hasCellList();
        String cellDebugInfo = StringTable.decode(46852) + firstCellScan + StringTable.decode(46853) + hasCell;
        LogLocation.i(StringTable.decode(46854), cellDebugInfo);
        // Same one-time reuse for the stored cell list: for example, start() with a cached list
        // skips the first cell request and requests cells scanTimeout later.
        if (firstCellScan && hasCell) {
            firstCellScan = false; //标记为非首次
        } else {
            cellScanner.requestCellInfo(cellCallback);
        }
    }

    private boolean canScan() {
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(ContextUtil.getContext());
        String canScanDebugInfo;
        boolean canScan;
        // Scanning needs both an available network and location enabled; only then does the
        // scanning flag decide.
        if (isNetworkAvailable && LocationUtil.isLocationEnabled(ContextUtil.getContext())) {
            canScanDebugInfo = StringTable.decode(46856) + scanning;
            canScan = scanning;
            LogLocation.i(StringTable.decode(46855), canScanDebugInfo);
        } else {
            canScanDebugInfo = StringTable.decode(46857);
            canScan = false;
            LogLocation.i(StringTable.decode(46855), canScanDebugInfo);
        }
        return canScan;
    }

    @Override
    public void stop() {
        LogLocation.i(StringTable.decode(46863), StringTable.decode(46864));
        // Clearing all three message codes ends both scan loops and the fallback timeout.
        if (scanHandler.hasMessages(0)) {
            scanHandler.removeMessages(0);
        }
        if (scanHandler.hasMessages(1)) {
            scanHandler.removeMessages(1);
        }
        if (scanHandler.hasMessages(-1)) {
            scanHandler.removeMessages(-1);
        }
        wifiScanner.unregisterReceiver();
        scanning = false;
        // Resetting the first-scan flags lets the next start() reuse cached data again.
        firstCellScan = true;
        firstWifiScan = true;
    }

    @Override
    public void start() {
        scanning = true;
        // Pending messages are cleared first, so calling start() again does not run duplicate
        // loops.
        if (scanHandler.hasMessages(0)) {
            scanHandler.removeMessages(0);
        }
        if (scanHandler.hasMessages(1)) {
            scanHandler.removeMessages(1);
        }
        if (scanHandler.hasMessages(-1)) {
            scanHandler.removeMessages(-1);
        }
        // Both rounds start immediately. The -1 message, due 3000 ms later, reports any stored
        // data unless a new Wi-Fi result cancels it first.
        scanHandler.sendEmptyMessage(0);
        scanHandler.sendEmptyMessage(1);
        // 如果一定时间没有扫描回调，则开启一次网络定位
        scanHandler.sendEmptyMessageDelayed(-1,
                3000L);
    }



    private void onScanTimeout() {
        // Marks the first Wi-Fi round as done so later rounds scan instead of reusing the cache.
        // The listener is told only if some cell or Wi-Fi data is already stored; otherwise
        // nothing happens.
        firstWifiScan = false;
        if (LocationLogic.getInstance().hasCellList() || LocationLogic.getInstance().hasStoredWifiInfo()) {
            LogLocation.i(StringTable.decode(46858), StringTable.decode(46859));
            listener.scanHadResults();
        }
    }

    private void handleWifiResults(List scanResults) {
        // filterWifiResults returns a pair whose second element is the filtered list; the whole
        // pair is what gets stored.
        Pair scanResult = filterWifiResults(scanResults);
        List wifiScanResults = (List) scanResult.second;
        if (wifiScanResults.size() < 1) {
            LogLocation.e(StringTable.decode(46860), StringTable.decode(46861));
            return;
        }
        // 这一次的结果与上次结果不同时更新数据
        if (!isSameWifiScan(wifiScanResults, LocationLogic.getInstance().getScanWifiResult())) {
            LocationLogic.getInstance().setScanWifiResult(scanResult);
            // Only a differing result that arrives while the -1 message is still queued notifies
            // the listener. For example, new access points at 1200 ms cancel the 3000 ms fallback
            // and notify at once, while later changes just update the stored data.
            if (scanHandler.hasMessages(-1)) {
                // 取消一次开启网络定位的消息
                scanHandler.removeMessages(-1);
                firstWifiScan = false;
                listener.scanHadResults();
            }
        } else {
            LogLocation.e(StringTable.decode(46860), StringTable.decode(46862));
        }
    }

    @Override
    public void setScanInterval(long interval) {
        String info = StringTable.decode(46865)
                + interval;
        LogLocation.i(StringTable.decode(46866), info);
        // Affects only cell rounds queued after this call; an already pending cell message keeps
        // its old delay.
        scanTimeout = interval;
    }

}
