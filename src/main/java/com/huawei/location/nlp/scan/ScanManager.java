/*
 * Picks one ScanControl implementation from a configured integer, once, in the constructor. After
 * that, startScan, stopScan and notifyTimeout pass straight through to it. getScanType is static,
 * so other code can read the same policy number without building a manager.
 */
package com.huawei.location.nlp.scan;

import android.text.TextUtils;

import app.support.StringTable;

import com.huawei.location.lite.common.config.ConfigManager;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.nlp.api.NlpCallback;
import com.huawei.location.nlp.scan.cell.CellScanner;
import com.huawei.location.nlp.scan.wifi.WifiScanProvider;

/**
 * Description: ScanManager is the interface for access scanning
 */
public class ScanManager {
    /**
     * Set exactly once by the constructor's switch and never null afterwards, because the default
     * branch also assigns it.
     */
    private ScanControl scanner;

    /**
     * Description: ScanManager constructor
     *
     */
    public ScanManager(NlpCallback listenerParam) {
        // Policy 1 gives the Wi-Fi scanner and 2 the cell scanner. Policy 0, which is also what an
        // empty or unparsable value becomes, gives ScanScheduler. Any other number, for example 3
        // or -1, falls to the logging-only listener.
        switch (getScanType()) {
            case 1:
                scanner = new WifiScanProvider(listenerParam);
                break;
            case 2:
                scanner = new CellScanner(listenerParam);
                break;
            case 0:
                scanner = new ScanScheduler(listenerParam);
                break;
            default:
                scanner = new LoggingScanListener();
                break;
        }
    }

    public static int getScanType() {
        String configValue = ConfigManager.getInstance().getConfig(StringTable.decode(68256), StringTable.decode(68257));
        String configValueMsg = StringTable.decode(68258) + configValue;
        String tag = StringTable.decode(68259);
        LogLocation.i(tag, configValueMsg);

        // Stays 0 when the config value is null or empty (TextUtils.isEmpty accepts both) or not
        // an integer. Example: "abc" logs an error and returns 0.
        int currentPolicy = 0;
        if (!TextUtils.isEmpty(configValue)) {
            try {
                currentPolicy = Integer.parseInt(configValue);
            } catch (NumberFormatException e) {
                LogLocation.e(tag, StringTable.decode(68260));
            }
        }
        LogLocation.i(tag, StringTable.decode(68261) + currentPolicy);
        return currentPolicy;
    }

    /**
     * Description: startScan
     *
     */
    public void startScan() {
        scanner.onScanStart();
    }

    /**
     * Description: stopScan
     *
     */
    public void stopScan() {
        scanner.onScanStop();
    }

    /**
     * Description: notifyTimeout
     *
     */
    public void notifyTimeout(long startTIme) {
        scanner.onScanTimeout(startTIme);
    }
}
